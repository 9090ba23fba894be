/*
 * Keeps a document root's content in one feature map wrapped as an SDO sequence, beside two
 * string-to-string maps for namespace prefixes and schema locations, each created lazily on first
 * access. The metadata element has no field: it is read and written as an entry of the mixed
 * feature map under the ObjectRelationalMetadata feature, so setting it also changes the sequence.
 * The reflective methods map the package's feature indexes onto these structures, and
 * eInverseRemove lets EMF detach a contained object from the matching list or map when it is
 * removed from this root.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.DocumentRoot;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;

import commonj.sdo.Sequence;

import java.util.Collection;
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

public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {

	/**
	 * Null until getMixed first runs; eIsSet reads the field directly so a check does not create
	 * it.
	 */
	protected ESequence mixed = null;

	/**
	 * Backing EMaps for the two Map views, also null until first requested.
	 */
	protected EMap xMLNSPrefixMap = null;

	protected EMap xSISchemaLocation = null;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MetadataPackage.eINSTANCE.getDocumentRoot();
	}

	@Override
	public Sequence getMixed() {
		if (mixed == null) {
			// The feature map is tied to index DOCUMENT_ROOT__MIXED so its notifications name that
			// feature; the wrapper exposes it through the SDO Sequence API.
			mixed = new BasicESequence(new BasicFeatureMap(this, MetadataPackage.DOCUMENT_ROOT__MIXED));
		}
		return mixed;
	}

	@Override
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects owned by this root under the
			// prefix-map feature index.
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, MetadataPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		// Returns a java.util.Map view; eGet, eSet and eInverseRemove unwrap it through
		// InternalMapView to reach the EMap.
		return xMLNSPrefixMap.map();
	}

	@Override
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, MetadataPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation.map();
	}

	@Override
	public MetadataType getObjectRelationalMetadata() {
		// Reads the value stored under the metadata feature in the mixed map, resolving a proxy
		// since resolve is true; null when no such entry exists.
		return (MetadataType)((ESequence)getMixed()).featureMap().get(MetadataPackage.eINSTANCE.getDocumentRoot_ObjectRelationalMetadata(), true);
	}

	public NotificationChain basicSetObjectRelationalMetadata(MetadataType newObjectRelationalMetadata, NotificationChain msgs) {
		// Uses the map's internal add path; eInverseRemove calls it with a null value to detach
		// the metadata.
		return ((FeatureMap.Internal)((ESequence)getMixed()).featureMap()).basicAdd(MetadataPackage.eINSTANCE.getDocumentRoot_ObjectRelationalMetadata(), newObjectRelationalMetadata, null);
	}

	@Override
	public void setObjectRelationalMetadata(MetadataType newObjectRelationalMetadata) {
		((FeatureMap.Internal)((ESequence)getMixed()).featureMap()).set(MetadataPackage.eINSTANCE.getDocumentRoot_ObjectRelationalMetadata(), newObjectRelationalMetadata);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID names the link to this root's container, so the container reference is
		// cleared; a non-negative ID is one of this root's own features.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case MetadataPackage.DOCUMENT_ROOT__MIXED:
					return ((InternalEList)((ESequence)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
				case MetadataPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
					return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
				case MetadataPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
					return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
				case MetadataPackage.DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA:
					return basicSetObjectRelationalMetadata(null, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.DOCUMENT_ROOT__MIXED:
				// Reflective access returns the FeatureMap and EMap themselves, not the Sequence
				// and Map views the typed getters return.
				return ((ESequence)getMixed()).featureMap();
			case MetadataPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
			case MetadataPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
			case MetadataPackage.DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA:
				return getObjectRelationalMetadata();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.DOCUMENT_ROOT__MIXED:
				((ESequence)getMixed()).featureMap().clear();
				((ESequence)getMixed()).featureMap().addAll((Collection)newValue);
				return;
			case MetadataPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// Clearing through the Map view empties the same EMap that receives the new
				// entries.
				getXMLNSPrefixMap().clear();
				((EMap.InternalMapView)getXMLNSPrefixMap()).eMap().addAll((Collection)newValue);
				return;
			case MetadataPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				((EMap.InternalMapView)getXSISchemaLocation()).eMap().addAll((Collection)newValue);
				return;
			case MetadataPackage.DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA:
				setObjectRelationalMetadata((MetadataType)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.DOCUMENT_ROOT__MIXED:
				((ESequence)getMixed()).featureMap().clear();
				return;
			case MetadataPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case MetadataPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case MetadataPackage.DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA:
				setObjectRelationalMetadata((MetadataType)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.DOCUMENT_ROOT__MIXED:
				// Reads the field without the lazy getter, so an untouched root reports unset
				// without creating anything, and a created but empty map counts as unset too.
				if (mixed != null && !mixed.featureMap().isEmpty())
					return true;
				return false;
			case MetadataPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				if (xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty())
					return true;
				return false;
			case MetadataPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (xSISchemaLocation != null && !xSISchemaLocation.isEmpty())
					return true;
				return false;
			case MetadataPackage.DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA:
				// Unlike the other cases this goes through getMixed, so it creates the mixed map
				// if absent.
				if (getObjectRelationalMetadata() != null)
					return true;
				return false;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Appends the sequence's own text, or null if it was never created.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
