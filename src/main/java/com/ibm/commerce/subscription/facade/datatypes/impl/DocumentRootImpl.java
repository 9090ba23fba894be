/*
 * Holds the root of an XML document for the subscription model as an EMF SDO data object. Each
 * top-level element is stored as an entry in one mixed feature map rather than in its own field:
 * the acknowledge, change, get, process, respond and show messages, a subscription, its purchase
 * details, renewal info, suspended period, and a BOD version string. Every typed getter and setter
 * goes through getMixed, which creates that map on first use. The reflective eGet, eSet, eUnset,
 * eIsSet and eInverseRemove switch on the package's feature IDs and route to those accessors. Two
 * string-to-string maps for namespace prefixes and schema locations are created lazily on their
 * own, and unlisted feature IDs fall through to the superclass.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.DocumentRoot;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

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
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeSubscription <em>Acknowledge Subscription</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getChangeSubscription <em>Change Subscription</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getGetSubscription <em>Get Subscription</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getProcessSubscription <em>Process Subscription</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getRespondSubscription <em>Respond Subscription</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getShowSubscription <em>Show Subscription</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getSubscription <em>Subscription</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getSubscriptionBODVersion <em>Subscription BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getSubscriptionPurchaseDetails <em>Subscription Purchase Details</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getSubscriptionRenewalInfo <em>Subscription Renewal Info</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.datatypes.impl.DocumentRootImpl#getSubscriptionSuspendedPeriod <em>Subscription Suspended Period</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EDataObjectImpl implements
		DocumentRoot {

	/**
	 * Fixed stream version used when instances go through Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute
	 * list.
	 * 
	 * @see #getMixed()
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap()
	 * <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation()
	 * <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getSubscriptionBODVersion()
	 * <em>Subscription BOD Version</em>}' attribute.
	 * @see #getSubscriptionBODVersion()
	 */
	protected static final String SUBSCRIPTION_BOD_VERSION_EDEFAULT = "7.0.1.0"; //$NON-NLS-1$

	/**
	 * Protected, so unrelated classes cannot build instances with new. It only runs the superclass
	 * setup; the feature map and both string maps stay null until their getters first run.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Tells EMF which metaclass this object has. The feature IDs in the reflective switches below
	 * are numbered against this DOCUMENT_ROOT class, so returning another class would send eGet
	 * and eSet to the wrong features.
	 */
	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Returns the one sequence that backs every element feature of the root. Each typed getter and
	 * setter below calls this first, so whichever of them runs first creates it.
	 */
	public Sequence getMixed() {
		// Created once: the feature map is owned by this object under the MIXED feature ID, and
		// the sequence wrapper gives the SDO Sequence view of that same map, which the accessors
		// below unwrap again with featureMap().
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this,
					SubscriptionPackage.DOCUMENT_ROOT__MIXED));
		}
		return mixed;
	}

	/**
	 * Returns a java.util.Map view over an EMF map whose entries are string-to-string entry
	 * objects owned by this root. eInverseRemove, eGet and eSet unwrap the view through
	 * EMap.InternalMapView to reach the underlying list.
	 */
	public Map getXMLNSPrefixMap() {
		// Built on first call only; eIsSet reads the field directly, so a map that was never asked
		// for counts as unset without being created.
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this,
					SubscriptionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		// map() hands out the Map view rather than the EMap itself, so callers use plain Map
		// operations while storage stays in the EMF list.
		return xMLNSPrefixMap.map();
	}

	/**
	 * Same lazy pattern as the prefix map, but kept in a separate EMap under its own feature ID,
	 * so the two never share entries.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this,
					SubscriptionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Reads the entry for this element feature from the mixed feature map, with true asking for
	 * proxies to be resolved. The result is null when the map holds no such entry, which is the
	 * test eIsSet uses for this feature.
	 */
	public AcknowledgeSubscriptionType getAcknowledgeSubscription() {
		return (AcknowledgeSubscriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION,
						true);
	}

	/**
	 * Adds the value to the feature map without dispatching a notification itself; any resulting
	 * notifications are appended to msgs for the caller to send. In this class it is only called
	 * from eInverseRemove, with null, while a contained object is being detached.
	 */
	public NotificationChain basicSetAcknowledgeSubscription(
			AcknowledgeSubscriptionType newAcknowledgeSubscription,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION,
				newAcknowledgeSubscription, msgs);
	}

	/**
	 * Public setter: set on the feature map replaces any existing entry for this feature with the
	 * new value and sends its own notifications, unlike the basicSet variant. eUnset passes null
	 * here to clear the element.
	 */
	public void setAcknowledgeSubscription(
			AcknowledgeSubscriptionType newAcknowledgeSubscription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION,
				newAcknowledgeSubscription);
	}

	/**
	 * Same feature-map lookup as the acknowledge getter, keyed by the change-subscription feature;
	 * it gives null when the document holds no such element.
	 */
	public ChangeSubscriptionType getChangeSubscription() {
		return (ChangeSubscriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION,
						true);
	}

	/**
	 * Notification-chain variant, called only by eInverseRemove with null when the contained
	 * change message is detached.
	 */
	public NotificationChain basicSetChangeSubscription(
			ChangeSubscriptionType newChangeSubscription, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION,
				newChangeSubscription, msgs);
	}

	/**
	 * Replaces the change-subscription entry and notifies; null clears it, which is how eUnset
	 * resets this feature.
	 */
	public void setChangeSubscription(
			ChangeSubscriptionType newChangeSubscription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION,
				newChangeSubscription);
	}

	/**
	 * Reads the get-subscription element from the shared feature map, resolving proxies, or null
	 * if absent.
	 */
	public GetSubscriptionType getGetSubscription() {
		return (GetSubscriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__GET_SUBSCRIPTION,
						true);
	}

	/**
	 * Adds without notifying and chains notifications into msgs; used by eInverseRemove to drop
	 * the entry.
	 */
	public NotificationChain basicSetGetSubscription(
			GetSubscriptionType newGetSubscription, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__GET_SUBSCRIPTION,
				newGetSubscription, msgs);
	}

	/**
	 * Notifying setter for the get-subscription element; it writes into the same feature map as
	 * every other element.
	 */
	public void setGetSubscription(GetSubscriptionType newGetSubscription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__GET_SUBSCRIPTION,
				newGetSubscription);
	}

	/**
	 * Reads the process-subscription element from the feature map; null means the entry is
	 * missing.
	 */
	public ProcessSubscriptionType getProcessSubscription() {
		return (ProcessSubscriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION,
						true);
	}

	/**
	 * Chain-returning add for the process element, reached only from eInverseRemove in this class.
	 */
	public NotificationChain basicSetProcessSubscription(
			ProcessSubscriptionType newProcessSubscription,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION,
				newProcessSubscription, msgs);
	}

	public void setProcessSubscription(
			ProcessSubscriptionType newProcessSubscription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION,
				newProcessSubscription);
	}

	/**
	 * Feature-map lookup for the respond-subscription element, resolving proxies first.
	 */
	public RespondSubscriptionType getRespondSubscription() {
		return (RespondSubscriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION,
						true);
	}

	public NotificationChain basicSetRespondSubscription(
			RespondSubscriptionType newRespondSubscription,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION,
				newRespondSubscription, msgs);
	}

	public void setRespondSubscription(
			RespondSubscriptionType newRespondSubscription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION,
				newRespondSubscription);
	}

	/**
	 * Feature-map lookup for the show-subscription element, null if the document has none.
	 */
	public ShowSubscriptionType getShowSubscription() {
		return (ShowSubscriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__SHOW_SUBSCRIPTION,
						true);
	}

	public NotificationChain basicSetShowSubscription(
			ShowSubscriptionType newShowSubscription, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SHOW_SUBSCRIPTION,
				newShowSubscription, msgs);
	}

	public void setShowSubscription(ShowSubscriptionType newShowSubscription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SHOW_SUBSCRIPTION,
				newShowSubscription);
	}

	/**
	 * Reads the subscription element itself from the shared map; eIsSet treats a null result as
	 * unset.
	 */
	public SubscriptionType getSubscription() {
		return (SubscriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION,
						true);
	}

	public NotificationChain basicSetSubscription(
			SubscriptionType newSubscription, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION,
				newSubscription, msgs);
	}

	public void setSubscription(SubscriptionType newSubscription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION,
				newSubscription);
	}

	/**
	 * The BOD version is a plain string attribute stored in the same feature map as the elements.
	 * Because nothing is contained, it has no basicSet variant and no case in eInverseRemove.
	 */
	public String getSubscriptionBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION,
						true);
	}

	/**
	 * Storing the default string here still counts as unset in eIsSet, which compares against
	 * SUBSCRIPTION_BOD_VERSION_EDEFAULT rather than checking whether an entry is present.
	 */
	public void setSubscriptionBODVersion(String newSubscriptionBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION,
				newSubscriptionBODVersion);
	}

	/**
	 * Feature-map lookup for the purchase-details element, resolving proxies, or null when absent.
	 */
	public SubscriptionPurchaseDetailsType getSubscriptionPurchaseDetails() {
		return (SubscriptionPurchaseDetailsType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS,
						true);
	}

	public NotificationChain basicSetSubscriptionPurchaseDetails(
			SubscriptionPurchaseDetailsType newSubscriptionPurchaseDetails,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS,
				newSubscriptionPurchaseDetails, msgs);
	}

	public void setSubscriptionPurchaseDetails(
			SubscriptionPurchaseDetailsType newSubscriptionPurchaseDetails) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS,
				newSubscriptionPurchaseDetails);
	}

	/**
	 * Feature-map lookup for the renewal-info element; null when the document holds none.
	 */
	public SubscriptionRenewalInfoType getSubscriptionRenewalInfo() {
		return (SubscriptionRenewalInfoType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO,
						true);
	}

	public NotificationChain basicSetSubscriptionRenewalInfo(
			SubscriptionRenewalInfoType newSubscriptionRenewalInfo,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO,
				newSubscriptionRenewalInfo, msgs);
	}

	public void setSubscriptionRenewalInfo(
			SubscriptionRenewalInfoType newSubscriptionRenewalInfo) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO,
				newSubscriptionRenewalInfo);
	}

	/**
	 * Feature-map lookup for the suspended-period element, which eIsSet also uses to test
	 * presence.
	 */
	public SubscriptionSuspendedPeriodType getSubscriptionSuspendedPeriod() {
		return (SubscriptionSuspendedPeriodType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(
						SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD,
						true);
	}

	public NotificationChain basicSetSubscriptionSuspendedPeriod(
			SubscriptionSuspendedPeriodType newSubscriptionSuspendedPeriod,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD,
				newSubscriptionSuspendedPeriod, msgs);
	}

	public void setSubscriptionSuspendedPeriod(
			SubscriptionSuspendedPeriodType newSubscriptionSuspendedPeriod) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				SubscriptionPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD,
				newSubscriptionSuspendedPeriod);
	}

	/**
	 * Called by EMF when a contained object leaves this root, to drop it from the feature that
	 * held it. The returned chain collects notifications that the caller must dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		// For the mixed map and the two string maps, the object is removed from the underlying
		// internal list, after first unwrapping the SDO sequence or the Map view.
		case SubscriptionPackage.DOCUMENT_ROOT__MIXED:
			return ((InternalEList) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).basicRemove(otherEnd, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return ((InternalEList) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).basicRemove(otherEnd, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return ((InternalEList) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).basicRemove(otherEnd, msgs);
		// Single element features are cleared by storing null through the basicSet methods, so any
		// notifications go into msgs instead of being sent here.
		case SubscriptionPackage.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION:
			return basicSetAcknowledgeSubscription(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION:
			return basicSetChangeSubscription(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__GET_SUBSCRIPTION:
			return basicSetGetSubscription(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION:
			return basicSetProcessSubscription(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION:
			return basicSetRespondSubscription(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__SHOW_SUBSCRIPTION:
			return basicSetShowSubscription(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION:
			return basicSetSubscription(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS:
			return basicSetSubscriptionPurchaseDetails(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO:
			return basicSetSubscriptionRenewalInfo(null, msgs);
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD:
			return basicSetSubscriptionSuspendedPeriod(null, msgs);
		}
		// Feature IDs not listed here go to the superclass, including the BOD version string,
		// which holds no contained object.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read used for generic EMF and SDO access. The resolve flag is not passed on,
	 * because each typed getter resolves proxies itself.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SubscriptionPackage.DOCUMENT_ROOT__MIXED:
			// coreType asks for the raw EMF structure, here the feature map itself, rather than
			// the SDO Sequence wrapper that ordinary callers receive.
			if (coreType)
				return ((FeatureMap.Internal.Wrapper) getMixed())
						.featureMap();
			return getMixed();
		// Likewise, core callers get the raw EMap and others get the java.util.Map view.
		case SubscriptionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			if (coreType)
				return ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap();
			else
				return getXMLNSPrefixMap();
		case SubscriptionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			if (coreType)
				return ((EMap.InternalMapView) getXSISchemaLocation()).eMap();
			else
				return getXSISchemaLocation();
		case SubscriptionPackage.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION:
			return getAcknowledgeSubscription();
		case SubscriptionPackage.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION:
			return getChangeSubscription();
		case SubscriptionPackage.DOCUMENT_ROOT__GET_SUBSCRIPTION:
			return getGetSubscription();
		case SubscriptionPackage.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION:
			return getProcessSubscription();
		case SubscriptionPackage.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION:
			return getRespondSubscription();
		case SubscriptionPackage.DOCUMENT_ROOT__SHOW_SUBSCRIPTION:
			return getShowSubscription();
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION:
			return getSubscription();
		// Returns the stored string, or whatever the feature map gives when no version entry
		// exists.
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION:
			return getSubscriptionBODVersion();
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS:
			return getSubscriptionPurchaseDetails();
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO:
			return getSubscriptionRenewalInfo();
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD:
			return getSubscriptionSuspendedPeriod();
		}
		// Any ID outside the DOCUMENT_ROOT features is left to the superclass to answer.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Each element case casts newValue to the feature's type, so a value of the
	 * wrong type throws ClassCastException before anything changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// For the mixed feature, newValue replaces the whole feature map content, which also
		// replaces every element entry and the BOD version stored in it.
		case SubscriptionPackage.DOCUMENT_ROOT__MIXED:
			((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).set(newValue);
			return;
		// Both maps are replaced wholesale through their Setting rather than merged with the new
		// entries.
		case SubscriptionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).set(newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).set(newValue);
			return;
		// Element cases delegate to the typed setters so that notifications and replacement behave
		// the same as a direct call.
		case SubscriptionPackage.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION:
			setAcknowledgeSubscription((AcknowledgeSubscriptionType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION:
			setChangeSubscription((ChangeSubscriptionType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__GET_SUBSCRIPTION:
			setGetSubscription((GetSubscriptionType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION:
			setProcessSubscription((ProcessSubscriptionType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION:
			setRespondSubscription((RespondSubscriptionType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SHOW_SUBSCRIPTION:
			setShowSubscription((ShowSubscriptionType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION:
			setSubscription((SubscriptionType) newValue);
			return;
		// A null string here stores null, which eIsSet then reports as set because it differs from
		// the non-null default.
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION:
			setSubscriptionBODVersion((String) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS:
			setSubscriptionPurchaseDetails((SubscriptionPurchaseDetailsType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO:
			setSubscriptionRenewalInfo((SubscriptionRenewalInfoType) newValue);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD:
			setSubscriptionSuspendedPeriod((SubscriptionSuspendedPeriodType) newValue);
			return;
		}
		// IDs that match no case here are handled by the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores a feature to its unset state: collections are emptied, element features are set to
	 * null, and the BOD version goes back to its default.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		// Clearing the feature map removes every element entry at once, including the BOD version
		// entry.
		case SubscriptionPackage.DOCUMENT_ROOT__MIXED:
			((FeatureMap.Internal.Wrapper) getMixed()).featureMap().clear();
			return;
		// clear on the Map view empties the underlying EMap. The field stays non-null, and eIsSet
		// then reports false because the map is empty.
		case SubscriptionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			getXMLNSPrefixMap().clear();
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			getXSISchemaLocation().clear();
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION:
			setAcknowledgeSubscription((AcknowledgeSubscriptionType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION:
			setChangeSubscription((ChangeSubscriptionType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__GET_SUBSCRIPTION:
			setGetSubscription((GetSubscriptionType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION:
			setProcessSubscription((ProcessSubscriptionType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION:
			setRespondSubscription((RespondSubscriptionType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SHOW_SUBSCRIPTION:
			setShowSubscription((ShowSubscriptionType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION:
			setSubscription((SubscriptionType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION:
			setSubscriptionBODVersion(SUBSCRIPTION_BOD_VERSION_EDEFAULT);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS:
			setSubscriptionPurchaseDetails((SubscriptionPurchaseDetailsType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO:
			setSubscriptionRenewalInfo((SubscriptionRenewalInfoType) null);
			return;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD:
			setSubscriptionSuspendedPeriod((SubscriptionSuspendedPeriodType) null);
			return;
		}
		// Unknown IDs are left to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its unset state. The three collection cases read the
	 * fields directly, so asking does not create them; every element case calls its getter, which
	 * builds the feature map if needed.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SubscriptionPackage.DOCUMENT_ROOT__MIXED:
			// A null field and an empty feature map both count as unset.
			return mixed != null && !mixed.featureMap().isEmpty();
		case SubscriptionPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case SubscriptionPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		// An element counts as set exactly when its feature-map lookup gives a non-null object.
		case SubscriptionPackage.DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION:
			return getAcknowledgeSubscription() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__CHANGE_SUBSCRIPTION:
			return getChangeSubscription() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__GET_SUBSCRIPTION:
			return getGetSubscription() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__PROCESS_SUBSCRIPTION:
			return getProcessSubscription() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__RESPOND_SUBSCRIPTION:
			return getRespondSubscription() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__SHOW_SUBSCRIPTION:
			return getShowSubscription() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION:
			return getSubscription() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION:
			return SUBSCRIPTION_BOD_VERSION_EDEFAULT == null ? getSubscriptionBODVersion() != null
					: !SUBSCRIPTION_BOD_VERSION_EDEFAULT
							.equals(getSubscriptionBODVersion());
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS:
			return getSubscriptionPurchaseDetails() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO:
			return getSubscriptionRenewalInfo() != null;
		case SubscriptionPackage.DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD:
			return getSubscriptionSuspendedPeriod() != null;
		}
		// IDs outside this class's features are answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies fall back to the superclass text. Otherwise the mixed field is appended, which
	 * prints null if getMixed has never run.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: "); //$NON-NLS-1$
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
