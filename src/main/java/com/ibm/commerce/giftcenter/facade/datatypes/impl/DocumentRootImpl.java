/*
 * Implements the EMF data object for the gift list document root, where the single element present
 * is stored as an entry in the mixed feature map rather than in its own field. Every element
 * accessor goes through getMixed, which creates the map on first use, so getters, setters and the
 * reflective eGet, eSet, eUnset and eIsSet all read and write the same store. The namespace prefix
 * map and schema location map are separate lazily created EMaps. The reflective methods switch on
 * the package's feature IDs and hand unknown IDs to EDataObjectImpl.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.DocumentRoot;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;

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
 * The document root of the gift list BODs: the element features live in the mixed feature map.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * Wrapper around the feature map that holds all element content; it stays null until getMixed
	 * is first called, which eIsSet and toString rely on to tell "never touched" from "empty".
	 */
	protected ESequence mixed;

	/**
	 * Namespace prefix entries, created lazily by getXMLNSPrefixMap and reported as set only when
	 * non-empty.
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * Schema location entries, created lazily by getXSISchemaLocation in the same way as the
	 * prefix map.
	 */
	protected EMap xSISchemaLocation;

	/**
	 * Value that eUnset writes back for the BOD version feature and that eIsSet compares against
	 * to decide whether the feature counts as set.
	 */
	protected static final String GIFT_LIST_BOD_VERSION_EDEFAULT = "7.0.1.0";

	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Ties this instance to the DOCUMENT_ROOT metaclass, so feature IDs used in the switches below
	 * are resolved against that class.
	 */
	@Override
	protected EClass eStaticClass() {
		return GiftCenterPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * The backing BasicFeatureMap is bound to this object and the DOCUMENT_ROOT__MIXED feature ID,
	 * so changes made through it are reported as changes to that feature. Calling any element
	 * getter or setter creates the sequence as a side effect.
	 */
	public Sequence getMixed() {
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, GiftCenterPackage.DOCUMENT_ROOT__MIXED));
		}
		return mixed;
	}

	/**
	 * Returns the map view of the EMap, not the EMap itself; eGet, eSet and eInverseRemove cast
	 * that view back through InternalMapView to reach the underlying list.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, GiftCenterPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap.map();
	}

	/**
	 * Same lazy creation and view-returning behaviour as getXMLNSPrefixMap, but for the schema
	 * location feature ID.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, GiftCenterPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Reads the element's entry from the mixed feature map with resolve set to true and casts it;
	 * if no entry exists for this feature the result is null, which eIsSet treats as not set.
	 */
	public AcknowledgeGiftListType getAcknowledgeGiftList() {
		return (AcknowledgeGiftListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST, true);
	}

	/**
	 * Adds the value to the feature map without firing notifications itself, instead appending
	 * them to msgs so the caller dispatches them; eInverseRemove calls this with null when the
	 * contained object is detached.
	 */
	public NotificationChain basicSetAcknowledgeGiftList(AcknowledgeGiftListType newAcknowledgeGiftList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(GiftCenterPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST, newAcknowledgeGiftList, msgs);
	}

	/**
	 * Goes through the feature map's set, which fires notifications for the change, unlike the
	 * basicSet variant above.
	 */
	public void setAcknowledgeGiftList(AcknowledgeGiftListType newAcknowledgeGiftList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST, newAcknowledgeGiftList);
	}

	public ChangeGiftListType getChangeGiftList() {
		return (ChangeGiftListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__CHANGE_GIFT_LIST, true);
	}

	public NotificationChain basicSetChangeGiftList(ChangeGiftListType newChangeGiftList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(GiftCenterPackage.Literals.DOCUMENT_ROOT__CHANGE_GIFT_LIST, newChangeGiftList, msgs);
	}

	public void setChangeGiftList(ChangeGiftListType newChangeGiftList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__CHANGE_GIFT_LIST, newChangeGiftList);
	}

	public GetGiftListType getGetGiftList() {
		return (GetGiftListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__GET_GIFT_LIST, true);
	}

	public NotificationChain basicSetGetGiftList(GetGiftListType newGetGiftList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(GiftCenterPackage.Literals.DOCUMENT_ROOT__GET_GIFT_LIST, newGetGiftList, msgs);
	}

	public void setGetGiftList(GetGiftListType newGetGiftList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__GET_GIFT_LIST, newGetGiftList);
	}

	/**
	 * Follows the same feature map pattern as the other element getters; the cast to GiftListType
	 * fails only if the map holds a value of another type under this feature.
	 */
	public GiftListType getGiftList() {
		return (GiftListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__GIFT_LIST, true);
	}

	public NotificationChain basicSetGiftList(GiftListType newGiftList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(GiftCenterPackage.Literals.DOCUMENT_ROOT__GIFT_LIST, newGiftList, msgs);
	}

	public void setGiftList(GiftListType newGiftList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__GIFT_LIST, newGiftList);
	}

	/**
	 * The BOD version is a plain String attribute yet it lives in the same mixed feature map as
	 * the elements, so clearing the mixed content also removes it.
	 */
	public String getGiftListBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION, true);
	}

	/**
	 * Passing null stores null; use eUnset to restore the default value instead.
	 */
	public void setGiftListBODVersion(String newGiftListBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION, newGiftListBODVersion);
	}

	public ProcessGiftListType getProcessGiftList() {
		return (ProcessGiftListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__PROCESS_GIFT_LIST, true);
	}

	public NotificationChain basicSetProcessGiftList(ProcessGiftListType newProcessGiftList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(GiftCenterPackage.Literals.DOCUMENT_ROOT__PROCESS_GIFT_LIST, newProcessGiftList, msgs);
	}

	public void setProcessGiftList(ProcessGiftListType newProcessGiftList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__PROCESS_GIFT_LIST, newProcessGiftList);
	}

	public RespondGiftListType getRespondGiftList() {
		return (RespondGiftListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__RESPOND_GIFT_LIST, true);
	}

	public NotificationChain basicSetRespondGiftList(RespondGiftListType newRespondGiftList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(GiftCenterPackage.Literals.DOCUMENT_ROOT__RESPOND_GIFT_LIST, newRespondGiftList, msgs);
	}

	public void setRespondGiftList(RespondGiftListType newRespondGiftList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__RESPOND_GIFT_LIST, newRespondGiftList);
	}

	public ShowGiftListType getShowGiftList() {
		return (ShowGiftListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(GiftCenterPackage.Literals.DOCUMENT_ROOT__SHOW_GIFT_LIST, true);
	}

	public NotificationChain basicSetShowGiftList(ShowGiftListType newShowGiftList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(GiftCenterPackage.Literals.DOCUMENT_ROOT__SHOW_GIFT_LIST, newShowGiftList, msgs);
	}

	public void setShowGiftList(ShowGiftListType newShowGiftList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(GiftCenterPackage.Literals.DOCUMENT_ROOT__SHOW_GIFT_LIST, newShowGiftList);
	}

	/**
	 * Invoked when a contained object is removed from one of this root's containment features;
	 * each branch returns the notification chain so the caller can send all notifications
	 * together.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// The three collection features remove the object directly from the underlying list,
			// bypassing the map views returned by the public getters.
			case GiftCenterPackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			// Single-valued elements are detached by storing null through the non-notifying
			// basicSet method, which adds its notifications to msgs.
			case GiftCenterPackage.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST:
				return basicSetAcknowledgeGiftList(null, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__CHANGE_GIFT_LIST:
				return basicSetChangeGiftList(null, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__GET_GIFT_LIST:
				return basicSetGetGiftList(null, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST:
				return basicSetGiftList(null, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__PROCESS_GIFT_LIST:
				return basicSetProcessGiftList(null, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__RESPOND_GIFT_LIST:
				return basicSetRespondGiftList(null, msgs);
			case GiftCenterPackage.DOCUMENT_ROOT__SHOW_GIFT_LIST:
				return basicSetShowGiftList(null, msgs);
		}
		// IDs not handled here, such as inherited features, are left to EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Dispatches a feature ID to the matching getter; resolve is not used by any branch here.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GiftCenterPackage.DOCUMENT_ROOT__MIXED:
				// With coreType true the raw FeatureMap is returned instead of the Sequence
				// wrapper, which is the form EMF internals expect.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case GiftCenterPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// Likewise returns the underlying EMap for core access and the java.util.Map view
				// otherwise.
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case GiftCenterPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case GiftCenterPackage.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST:
				return getAcknowledgeGiftList();
			case GiftCenterPackage.DOCUMENT_ROOT__CHANGE_GIFT_LIST:
				return getChangeGiftList();
			case GiftCenterPackage.DOCUMENT_ROOT__GET_GIFT_LIST:
				return getGetGiftList();
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST:
				return getGiftList();
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION:
				return getGiftListBODVersion();
			case GiftCenterPackage.DOCUMENT_ROOT__PROCESS_GIFT_LIST:
				return getProcessGiftList();
			case GiftCenterPackage.DOCUMENT_ROOT__RESPOND_GIFT_LIST:
				return getRespondGiftList();
			case GiftCenterPackage.DOCUMENT_ROOT__SHOW_GIFT_LIST:
				return getShowGiftList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Dispatches a reflective set to the typed setters; a newValue of the wrong type throws
	 * ClassCastException at the cast.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// For the collection features, Setting.set replaces the whole content with newValue
			// instead of merging into it.
			case GiftCenterPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST:
				setAcknowledgeGiftList((AcknowledgeGiftListType)newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__CHANGE_GIFT_LIST:
				setChangeGiftList((ChangeGiftListType)newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__GET_GIFT_LIST:
				setGetGiftList((GetGiftListType)newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST:
				setGiftList((GiftListType)newValue);
				return;
			// The BOD version is the only non-element, non-collection feature, so it is cast to
			// String rather than to a list type.
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION:
				setGiftListBODVersion((String)newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__PROCESS_GIFT_LIST:
				setProcessGiftList((ProcessGiftListType)newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__RESPOND_GIFT_LIST:
				setRespondGiftList((RespondGiftListType)newValue);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__SHOW_GIFT_LIST:
				setShowGiftList((ShowGiftListType)newValue);
				return;
		}
		// Unknown feature IDs are passed to the superclass, which handles or rejects them.
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its unset state: collections are cleared, elements are set to null,
	 * and the BOD version goes back to its default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Clearing the mixed map also drops every element and the BOD version, since all of
			// them are entries in it.
			case GiftCenterPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST:
				setAcknowledgeGiftList((AcknowledgeGiftListType)null);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__CHANGE_GIFT_LIST:
				setChangeGiftList((ChangeGiftListType)null);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__GET_GIFT_LIST:
				setGetGiftList((GetGiftListType)null);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST:
				setGiftList((GiftListType)null);
				return;
			// Writing the default back rather than null makes eIsSet report false afterwards,
			// because it compares against the same constant.
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION:
				setGiftListBODVersion(GIFT_LIST_BOD_VERSION_EDEFAULT);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__PROCESS_GIFT_LIST:
				setProcessGiftList((ProcessGiftListType)null);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__RESPOND_GIFT_LIST:
				setRespondGiftList((RespondGiftListType)null);
				return;
			case GiftCenterPackage.DOCUMENT_ROOT__SHOW_GIFT_LIST:
				setShowGiftList((ShowGiftListType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Collections are checked through their fields so that asking does not create them; elements
	 * are checked through their getters, which does create the mixed sequence.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GiftCenterPackage.DOCUMENT_ROOT__MIXED:
				return mixed != null && !mixed.featureMap().isEmpty();
			case GiftCenterPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case GiftCenterPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case GiftCenterPackage.DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST:
				return getAcknowledgeGiftList() != null;
			case GiftCenterPackage.DOCUMENT_ROOT__CHANGE_GIFT_LIST:
				return getChangeGiftList() != null;
			case GiftCenterPackage.DOCUMENT_ROOT__GET_GIFT_LIST:
				return getGetGiftList() != null;
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST:
				return getGiftList() != null;
			case GiftCenterPackage.DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION:
				return GIFT_LIST_BOD_VERSION_EDEFAULT == null ? getGiftListBODVersion() != null : !GIFT_LIST_BOD_VERSION_EDEFAULT.equals(getGiftListBODVersion());
			case GiftCenterPackage.DOCUMENT_ROOT__PROCESS_GIFT_LIST:
				return getProcessGiftList() != null;
			case GiftCenterPackage.DOCUMENT_ROOT__RESPOND_GIFT_LIST:
				return getRespondGiftList() != null;
			case GiftCenterPackage.DOCUMENT_ROOT__SHOW_GIFT_LIST:
				return getShowGiftList() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Adds only the mixed content to the superclass text; the maps are not included.
	 */
	@Override
	public String toString() {
		// A proxy has no loaded content, so only the superclass description is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Prints "null" when getMixed has never been called, since the field is appended as is.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}
}
