/*
 * Root object of an EMF/SDO model for an XML document. The lazily built mixed feature map is the
 * one store for the top-level elements: the getter and setter for the data object list, event,
 * event listener, exception info and status report each read or write that element's entry in the
 * map, not a field. The namespace prefix and schema location maps are separate, lazily built
 * string-to-string maps. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switch on
 * the integer feature ID and route to those same accessors, so the IDs passed to the map
 * constructors must match the switch cases.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot;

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
 *
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getDataObjectList <em>Data Object List</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getDataServiceEvent <em>Data Service Event</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getDataServiceEventListener <em>Data Service Event Listener</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getDataServiceExceptionInfo <em>Data Service Exception Info</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DocumentRootImpl#getDataServiceStatusReport <em>Data Service Status Report</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	/**
     * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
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

private static final long serialVersionUID = 1;

/**
 * Protected, so only classes in this package and subclasses can construct a root directly.
 */
protected DocumentRootImpl() {
	super();
}

/**
 * Binds this object to the DOCUMENT_ROOT metaclass, which defines the feature IDs the reflective
 * switches below rely on.
 */
protected EClass eStaticClass() {
	return CeladonCorePackage.Literals.DOCUMENT_ROOT;
}

public Sequence getMixed() {
	// Built on first call, so a root whose mixed content was never touched keeps this field null,
	// which eIsSet and toString both observe. The 0 passed to BasicFeatureMap is this feature's
	// ID, so changes to the map are reported as feature 0.
	if (mixed == null) {
		mixed = new BasicESequence(new BasicFeatureMap(this, 0));
	}
	return mixed;
}

public Map getXMLNSPrefixMap() {
	if (xMLNSPrefixMap == null) {
		// 1 is the prefix map's feature ID. map() returns a java.util.Map view backed by the EMap,
		// so puts through that view change the model itself.
		xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
	}
	return xMLNSPrefixMap.map();
}

public Map getXSISchemaLocation() {
	if (xSISchemaLocation == null) {
		// Same lazy construction as the prefix map, registered under feature ID 2.
		xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
	}
	return xSISchemaLocation.map();
}

public DataObjectListType getDataObjectList() {
	// This element has no field. The value is whatever entry the mixed feature map holds for
	// DATA_OBJECT_LIST, with proxy resolution requested by passing true.
	return (DataObjectListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_OBJECT_LIST, true);
}

public NotificationChain basicSetDataObjectList(DataObjectListType newDataObjectList, NotificationChain msgs) {
	// basicAdd collects notifications in msgs instead of sending them, and returns the chain for
	// the caller to dispatch. eInverseRemove relies on this when it passes null.
	return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_OBJECT_LIST, newDataObjectList, msgs);
}

/**
 * Writes through the mixed map, so the element appears in the document's mixed content and not in
 * a separate slot.
 */
public void setDataObjectList(DataObjectListType newDataObjectList) {
	((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_OBJECT_LIST, newDataObjectList);
}

public DataServiceEventType getDataServiceEvent() {
	// Same lookup as getDataObjectList, keyed on the DATA_SERVICE_EVENT feature.
	return (DataServiceEventType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EVENT, true);
}

public NotificationChain basicSetDataServiceEvent(DataServiceEventType newDataServiceEvent, NotificationChain msgs) {
	// Notification-deferring variant, used by eInverseRemove with a null value.
	return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EVENT, newDataServiceEvent, msgs);
}

public void setDataServiceEvent(DataServiceEventType newDataServiceEvent) {
	((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EVENT, newDataServiceEvent);
}

public DataServiceEventListenerType getDataServiceEventListener() {
	// Read from the mixed map under the DATA_SERVICE_EVENT_LISTENER feature.
	return (DataServiceEventListenerType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EVENT_LISTENER, true);
}

public NotificationChain basicSetDataServiceEventListener(DataServiceEventListenerType newDataServiceEventListener, NotificationChain msgs) {
	return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EVENT_LISTENER, newDataServiceEventListener, msgs);
}

public void setDataServiceEventListener(DataServiceEventListenerType newDataServiceEventListener) {
	((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EVENT_LISTENER, newDataServiceEventListener);
}

public DataServiceExceptionInfoType getDataServiceExceptionInfo() {
	// Read from the mixed map under the DATA_SERVICE_EXCEPTION_INFO feature.
	return (DataServiceExceptionInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EXCEPTION_INFO, true);
}

public NotificationChain basicSetDataServiceExceptionInfo(DataServiceExceptionInfoType newDataServiceExceptionInfo, NotificationChain msgs) {
	return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EXCEPTION_INFO, newDataServiceExceptionInfo, msgs);
}

public void setDataServiceExceptionInfo(DataServiceExceptionInfoType newDataServiceExceptionInfo) {
	((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_EXCEPTION_INFO, newDataServiceExceptionInfo);
}

public DataServiceStatusReportType getDataServiceStatusReport() {
	// Read from the mixed map under the DATA_SERVICE_STATUS_REPORT feature.
	return (DataServiceStatusReportType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_STATUS_REPORT, true);
}

public NotificationChain basicSetDataServiceStatusReport(DataServiceStatusReportType newDataServiceStatusReport, NotificationChain msgs) {
	return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_STATUS_REPORT, newDataServiceStatusReport, msgs);
}

public void setDataServiceStatusReport(DataServiceStatusReportType newDataServiceStatusReport) {
	((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(CeladonCorePackage.Literals.DOCUMENT_ROOT__DATA_SERVICE_STATUS_REPORT, newDataServiceStatusReport);
}

// Feature IDs: 0 mixed, 1 XMLNS prefix map, 2 XSI schema location, 3 data object list,
// 4 data service event, 5 event listener, 6 exception info, 7 status report.
public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	// Runs when a contained object is being detached from the other side. Each case updates only
	// this root's side and adds its notifications to msgs.
	switch (featureID) {
		case 0:
			// Removes otherEnd from the raw feature map beneath the Sequence wrapper.
			return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
		case 1:
			// Casting the returned map to InternalMapView reaches the underlying EMap, whose entry
			// list does the removal.
			return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
		case 3:
			// For the single-valued elements, passing null clears the slot through the mixed map
			// and adds the change to msgs.
			return basicSetDataObjectList(null, msgs);
		case 4:
			return basicSetDataServiceEvent(null, msgs);
		case 5:
			return basicSetDataServiceEventListener(null, msgs);
		case 6:
			return basicSetDataServiceExceptionInfo(null, msgs);
		case 7:
			return basicSetDataServiceStatusReport(null, msgs);
	}
	// Any ID outside 0 to 7 falls through to the superclass.
	return super.eInverseRemove(otherEnd, featureID, msgs);
}

public Object eGet(int featureID, boolean resolve, boolean coreType) {
	switch (featureID) {
		case 0:
			// When coreType is true, the raw FeatureMap is returned instead of the SDO Sequence
			// wrapper.
			if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
			return getMixed();
		case 1:
			// When coreType is true, the EMap itself is returned; otherwise the java.util.Map view
			// is returned.
			if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
			else return getXMLNSPrefixMap();
		case 2:
			if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
			else return getXSISchemaLocation();
		case 3:
			// resolve is not consulted here, because these getters always pass true to the feature
			// map.
			return getDataObjectList();
		case 4:
			return getDataServiceEvent();
		case 5:
			return getDataServiceEventListener();
		case 6:
			return getDataServiceExceptionInfo();
		case 7:
			return getDataServiceStatusReport();
	}
	return super.eGet(featureID, resolve, coreType);
}

public void eSet(int featureID, Object newValue) {
	switch (featureID) {
		case 0:
			((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
			return;
		case 1:
			((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
			return;
		case 2:
			((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
			return;
		case 3:
			// A newValue of another type makes this cast throw ClassCastException before anything
			// changes.
			setDataObjectList((DataObjectListType)newValue);
			return;
		case 4:
			setDataServiceEvent((DataServiceEventType)newValue);
			return;
		case 5:
			setDataServiceEventListener((DataServiceEventListenerType)newValue);
			return;
		case 6:
			setDataServiceExceptionInfo((DataServiceExceptionInfoType)newValue);
			return;
		case 7:
			setDataServiceStatusReport((DataServiceStatusReportType)newValue);
			return;
	}
	super.eSet(featureID, newValue);
}

public void eUnset(int featureID) {
	switch (featureID) {
		case 0:
			((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
			return;
		case 1:
			// Clears through the map view, which creates the EMap first if it was still null.
			getXMLNSPrefixMap().clear();
			return;
		case 2:
			getXSISchemaLocation().clear();
			return;
		case 3:
			// Sets the element to null through the mixed map, the same path as an ordinary set.
			setDataObjectList((DataObjectListType)null);
			return;
		case 4:
			setDataServiceEvent((DataServiceEventType)null);
			return;
		case 5:
			setDataServiceEventListener((DataServiceEventListenerType)null);
			return;
		case 6:
			setDataServiceExceptionInfo((DataServiceExceptionInfoType)null);
			return;
		case 7:
			setDataServiceStatusReport((DataServiceStatusReportType)null);
			return;
	}
	super.eUnset(featureID);
}

public boolean eIsSet(int featureID) {
	switch (featureID) {
		case 0:
			// Checks the field instead of calling getMixed, so asking creates nothing. A created
			// but empty sequence counts as unset.
			return mixed != null && !mixed.featureMap().isEmpty();
		case 1:
			// The same null-or-empty test for the prefix map. A map that was created and then
			// emptied reads as unset.
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case 2:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case 3:
			// Unlike IDs 0 to 2, these go through getMixed, so asking about IDs 3 to 7 creates the
			// mixed sequence if it did not exist.
			return getDataObjectList() != null;
		case 4:
			return getDataServiceEvent() != null;
		case 5:
			return getDataServiceEventListener() != null;
		case 6:
			return getDataServiceExceptionInfo() != null;
		case 7:
			return getDataServiceStatusReport() != null;
	}
	return super.eIsSet(featureID);
}

public String toString() {
	// A proxy prints only the superclass text.
	if (eIsProxy()) return super.toString();

	StringBuffer result = new StringBuffer(super.toString());
	result.append(" (mixed: ");
	// The field is appended directly, so a root whose mixed content was never touched prints
	// "(mixed: null)".
	result.append(mixed);
	result.append(')');
	return result.toString();
}

} //DocumentRootImpl
