/*
 * Implements an SDO data object for a document root in which each top-level inventory message
 * element and its version attribute lives as an entry in one shared feature map, not in a field of
 * its own. The `mixed` sequence wraps that map and is created on first use, so every element
 * accessor goes through getMixed. The two namespace maps are also created lazily. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove route a numeric feature ID to the matching
 * typed accessor. Those IDs must stay aligned with the order of features in the DOCUMENT_ROOT
 * metaclass.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.order.facade.datatypes.OrderType;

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
 * Holds three real fields: the mixed sequence and the two string maps. Every other property is
 * read from and written to the feature map inside `mixed`, so the object's state is exactly those
 * three fields.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	/**
	 * Fixed serialization ID; changing it breaks deserialization of instances written with the
	 * current value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getMixed runs; eIsSet and toString read the field directly so that they do
	 * not force it into existence.
	 */
	protected ESequence mixed;

	/**
	 * Feature ID 1 backs this map; it is created lazily by getXMLNSPrefixMap and stays null until
	 * then.
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * Feature ID 2 backs this map; it is created lazily by getXSISchemaLocation and stays null
	 * until then.
	 */
	protected EMap xSISchemaLocation;

	/**
	 * Protected, so code outside the package or a subclass cannot create a root with `new`.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * The metaclass returned here defines the feature IDs 0 to 17 that the reflective switches
	 * below rely on.
	 */
	@Override
	protected EClass eStaticClass() {
		return InventoryPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Every element getter and setter casts the returned value to FeatureMap.Internal.Wrapper,
	 * which holds only because this method always stores a BasicESequence.
	 */
	public Sequence getMixed() {
		if (mixed == null) {
			// The 0 passed to BasicFeatureMap is the feature ID of `mixed` itself, so the map
			// reports changes against case 0 of the reflective methods.
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	/**
	 * Hands back a plain Map view, not the EMap itself; eGet, eSet and eInverseRemove recover the
	 * EMap by casting the view to EMap.InternalMapView.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are string-to-string map entries owned by this object under feature ID 1,
			// matching case 1 in the reflective switches.
			xMLNSPrefixMap = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}

	/**
	 * Built the same way as the prefix map, but owned under feature ID 2.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Reads the entry for this element from the shared feature map and passes true so that a proxy
	 * value is resolved before the cast. No field is involved, so the result reflects whatever
	 * entry `mixed` currently holds.
	 */
	public AcknowledgeInventoryRequirementType getAcknowledgeInventoryRequirement() {
		return (AcknowledgeInventoryRequirementType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(InventoryPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_INVENTORY_REQUIREMENT,
						true);
	}

	/**
	 * Adds the value through basicAdd and threads the caller's NotificationChain along, so
	 * notifications can be batched. eInverseRemove calls it with null to detach a removed child
	 * without a full set.
	 */
	public NotificationChain basicSetAcknowledgeInventoryRequirement(
			AcknowledgeInventoryRequirementType newAcknowledgeInventoryRequirement,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						InventoryPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_INVENTORY_REQUIREMENT,
						newAcknowledgeInventoryRequirement, msgs);
	}

	/**
	 * Goes through the feature map's set for this feature, which adds or replaces this element's
	 * entry in the shared map and fires notifications on its own.
	 */
	public void setAcknowledgeInventoryRequirement(
			AcknowledgeInventoryRequirementType newAcknowledgeInventoryRequirement) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				InventoryPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_INVENTORY_REQUIREMENT,
				newAcknowledgeInventoryRequirement);
	}

	/**
	 * Returns an order type from the order package, not an inventory type, but reads it from the
	 * same shared map as the other elements.
	 */
	public OrderType getInventoryRequirement() {
		return (OrderType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_REQUIREMENT,
						true);
	}

	/**
	 * Same pattern as the other basic setters; it is case 4 of eInverseRemove.
	 */
	public NotificationChain basicSetInventoryRequirement(
			OrderType newInventoryRequirement, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_REQUIREMENT,
				newInventoryRequirement, msgs);
	}

	public void setInventoryRequirement(OrderType newInventoryRequirement) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_REQUIREMENT,
				newInventoryRequirement);
	}

	/**
	 * Default for feature 5: eUnset writes it back, and eIsSet treats a value equal to it as not
	 * set.
	 */
	protected static final String INVENTORY_REQUIREMENT_BOD_VERSION_EDEFAULT = "6.0.0.4";

	/**
	 * A plain string attribute kept in the feature map. It has no containment, so it has no
	 * basicSet counterpart and no case in eInverseRemove.
	 */
	public String getInventoryRequirementBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_REQUIREMENT_BOD_VERSION,
						true);
	}

	/**
	 * Writing the default string here still stores an entry, but eIsSet(5) will report false
	 * because it compares the value against the default.
	 */
	public void setInventoryRequirementBODVersion(
			String newInventoryRequirementBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_REQUIREMENT_BOD_VERSION,
						newInventoryRequirementBODVersion);
	}

	/**
	 * Same shared-map lookup with proxy resolution, used by case 6 of eGet.
	 */
	public ChangeInventoryAvailabilityType getChangeInventoryAvailability() {
		return (ChangeInventoryAvailabilityType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__CHANGE_INVENTORY_AVAILABILITY,
						true);
	}

	/**
	 * Used by case 6 of eInverseRemove to clear the element with a null value.
	 */
	public NotificationChain basicSetChangeInventoryAvailability(
			ChangeInventoryAvailabilityType newChangeInventoryAvailability,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						InventoryPackage.Literals.DOCUMENT_ROOT__CHANGE_INVENTORY_AVAILABILITY,
						newChangeInventoryAvailability, msgs);
	}

	public void setChangeInventoryAvailability(
			ChangeInventoryAvailabilityType newChangeInventoryAvailability) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__CHANGE_INVENTORY_AVAILABILITY,
						newChangeInventoryAvailability);
	}

	/**
	 * Read by eGet case 7 and checked for null by eIsSet case 7.
	 */
	public InventoryAvailabilityType getInventoryAvailability() {
		return (InventoryAvailabilityType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_AVAILABILITY,
						true);
	}

	public NotificationChain basicSetInventoryAvailability(
			InventoryAvailabilityType newInventoryAvailability,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_AVAILABILITY,
				newInventoryAvailability, msgs);
	}

	public void setInventoryAvailability(
			InventoryAvailabilityType newInventoryAvailability) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_AVAILABILITY,
				newInventoryAvailability);
	}

	/**
	 * Default for feature 8, used by eUnset and eIsSet in the same way as the other version
	 * defaults.
	 */
	protected static final String INVENTORY_AVAILABILITY_BOD_VERSION_EDEFAULT = "7.0.0.0";

	public String getInventoryAvailabilityBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_AVAILABILITY_BOD_VERSION,
						true);
	}

	public void setInventoryAvailabilityBODVersion(
			String newInventoryAvailabilityBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_AVAILABILITY_BOD_VERSION,
						newInventoryAvailabilityBODVersion);
	}

	/**
	 * The doubled "Get" comes from an element whose own name starts with Get; it maps to feature
	 * ID 9.
	 */
	public GetInventoryAvailabilityType getGetInventoryAvailability() {
		return (GetInventoryAvailabilityType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__GET_INVENTORY_AVAILABILITY,
						true);
	}

	public NotificationChain basicSetGetInventoryAvailability(
			GetInventoryAvailabilityType newGetInventoryAvailability,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				InventoryPackage.Literals.DOCUMENT_ROOT__GET_INVENTORY_AVAILABILITY,
				newGetInventoryAvailability, msgs);
	}

	public void setGetInventoryAvailability(
			GetInventoryAvailabilityType newGetInventoryAvailability) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				InventoryPackage.Literals.DOCUMENT_ROOT__GET_INVENTORY_AVAILABILITY,
				newGetInventoryAvailability);
	}

	/**
	 * Feature ID 10; it follows the same get, basicSet and set trio as the other element features.
	 */
	public ProcessInventoryRequirementType getProcessInventoryRequirement() {
		return (ProcessInventoryRequirementType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__PROCESS_INVENTORY_REQUIREMENT,
						true);
	}

	public NotificationChain basicSetProcessInventoryRequirement(
			ProcessInventoryRequirementType newProcessInventoryRequirement,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						InventoryPackage.Literals.DOCUMENT_ROOT__PROCESS_INVENTORY_REQUIREMENT,
						newProcessInventoryRequirement, msgs);
	}

	public void setProcessInventoryRequirement(
			ProcessInventoryRequirementType newProcessInventoryRequirement) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__PROCESS_INVENTORY_REQUIREMENT,
						newProcessInventoryRequirement);
	}

	/**
	 * Feature ID 11 in the reflective switches.
	 */
	public RespondInventoryAvailabilityType getRespondInventoryAvailability() {
		return (RespondInventoryAvailabilityType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__RESPOND_INVENTORY_AVAILABILITY,
						true);
	}

	public NotificationChain basicSetRespondInventoryAvailability(
			RespondInventoryAvailabilityType newRespondInventoryAvailability,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						InventoryPackage.Literals.DOCUMENT_ROOT__RESPOND_INVENTORY_AVAILABILITY,
						newRespondInventoryAvailability, msgs);
	}

	public void setRespondInventoryAvailability(
			RespondInventoryAvailabilityType newRespondInventoryAvailability) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__RESPOND_INVENTORY_AVAILABILITY,
						newRespondInventoryAvailability);
	}

	/**
	 * Feature ID 12 in the reflective switches.
	 */
	public ShowInventoryAvailabilityType getShowInventoryAvailability() {
		return (ShowInventoryAvailabilityType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__SHOW_INVENTORY_AVAILABILITY,
						true);
	}

	public NotificationChain basicSetShowInventoryAvailability(
			ShowInventoryAvailabilityType newShowInventoryAvailability,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						InventoryPackage.Literals.DOCUMENT_ROOT__SHOW_INVENTORY_AVAILABILITY,
						newShowInventoryAvailability, msgs);
	}

	public void setShowInventoryAvailability(
			ShowInventoryAvailabilityType newShowInventoryAvailability) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__SHOW_INVENTORY_AVAILABILITY,
						newShowInventoryAvailability);
	}

	/**
	 * Feature ID 13 in the reflective switches.
	 */
	public SyncInventoryAvailabilityType getSyncInventoryAvailability() {
		return (SyncInventoryAvailabilityType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__SYNC_INVENTORY_AVAILABILITY,
						true);
	}

	public NotificationChain basicSetSyncInventoryAvailability(
			SyncInventoryAvailabilityType newSyncInventoryAvailability,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						InventoryPackage.Literals.DOCUMENT_ROOT__SYNC_INVENTORY_AVAILABILITY,
						newSyncInventoryAvailability, msgs);
	}

	public void setSyncInventoryAvailability(
			SyncInventoryAvailabilityType newSyncInventoryAvailability) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__SYNC_INVENTORY_AVAILABILITY,
						newSyncInventoryAvailability);
	}

	/**
	 * Feature ID 14; its version attribute is feature 15.
	 */
	public ExpectedInventoryRecordType getExpectedInventoryRecord() {
		return (ExpectedInventoryRecordType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD,
						true);
	}

	public NotificationChain basicSetExpectedInventoryRecord(
			ExpectedInventoryRecordType newExpectedInventoryRecord,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						InventoryPackage.Literals.DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD,
						newExpectedInventoryRecord, msgs);
	}

	public void setExpectedInventoryRecord(
			ExpectedInventoryRecordType newExpectedInventoryRecord) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD,
						newExpectedInventoryRecord);
	}

	/**
	 * Default for feature 15.
	 */
	protected static final String EXPECTED_INVENTORY_RECORD_BOD_VERSION_EDEFAULT = "7.0.0.0";

	public String getExpectedInventoryRecordBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD_BOD_VERSION,
						true);
	}

	public void setExpectedInventoryRecordBODVersion(
			String newExpectedInventoryRecordBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD_BOD_VERSION,
						newExpectedInventoryRecordBODVersion);
	}

	/**
	 * Feature ID 16; its version attribute is feature 17.
	 */
	public InventoryReceiptType getInventoryReceipt() {
		return (InventoryReceiptType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_RECEIPT,
						true);
	}

	public NotificationChain basicSetInventoryReceipt(
			InventoryReceiptType newInventoryReceipt, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_RECEIPT,
				newInventoryReceipt, msgs);
	}

	public void setInventoryReceipt(InventoryReceiptType newInventoryReceipt) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_RECEIPT,
				newInventoryReceipt);
	}

	/**
	 * Default for feature 17, the last feature this class handles itself.
	 */
	protected static final String INVENTORY_RECEIPT_BOD_VERSION_EDEFAULT = "7.0.0.0";

	public String getInventoryReceiptBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_RECEIPT_BOD_VERSION,
						true);
	}

	public void setInventoryReceiptBODVersion(
			String newInventoryReceiptBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(InventoryPackage.Literals.DOCUMENT_ROOT__INVENTORY_RECEIPT_BOD_VERSION,
						newInventoryReceiptBODVersion);
	}

	/**
	 * Called when a contained object is detached from this root. Cases 0 to 2 remove the object
	 * from the underlying list, and each element feature is cleared by its basic setter with null,
	 * which adds any notification to `msgs`.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		// The wrapped feature map is cast to InternalEList so that basicRemove can drop the entry
		// without another round of inverse notifications.
		case 0:
			return ((InternalEList) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).basicRemove(otherEnd, msgs);
		// getXMLNSPrefixMap may create the map here. The view is then unwrapped to the EMap, whose
		// entry list does the removal.
		case 1:
			return ((InternalEList) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).basicRemove(otherEnd, msgs);
		// Only features that hold contained objects have a case. The string attributes 5, 8, 15
		// and 17 fall through to the superclass.
		case 3:
			return basicSetAcknowledgeInventoryRequirement(null, msgs);
		case 4:
			return basicSetInventoryRequirement(null, msgs);
		case 6:
			return basicSetChangeInventoryAvailability(null, msgs);
		case 7:
			return basicSetInventoryAvailability(null, msgs);
		case 9:
			return basicSetGetInventoryAvailability(null, msgs);
		case 10:
			return basicSetProcessInventoryRequirement(null, msgs);
		case 11:
			return basicSetRespondInventoryAvailability(null, msgs);
		case 12:
			return basicSetShowInventoryAvailability(null, msgs);
		case 13:
			return basicSetSyncInventoryAvailability(null, msgs);
		case 14:
			return basicSetExpectedInventoryRecord(null, msgs);
		case 16:
			return basicSetInventoryReceipt(null, msgs);
		}
		// IDs not handled here, including the version attributes, go to EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * `coreType` selects between the EMF-level structure and the SDO-facing view for features 0 to
	 * 2. Every other feature returns the typed getter's value and ignores `resolve`, because the
	 * getters already resolve proxies.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// With coreType set, callers get the raw FeatureMap rather than the Sequence wrapper.
			if (coreType)
				return ((FeatureMap.Internal.Wrapper) getMixed()).featureMap();
			return getMixed();
		case 1:
			// With coreType set, the EMap comes back rather than the java.util.Map view returned
			// by the getter.
			if (coreType)
				return ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap();
			else
				return getXMLNSPrefixMap();
		case 2:
			if (coreType)
				return ((EMap.InternalMapView) getXSISchemaLocation()).eMap();
			else
				return getXSISchemaLocation();
		// From here on each case simply delegates, so the case number must match the feature's
		// position in the metaclass.
		case 3:
			return getAcknowledgeInventoryRequirement();
		case 4:
			return getInventoryRequirement();
		case 5:
			return getInventoryRequirementBODVersion();
		case 6:
			return getChangeInventoryAvailability();
		case 7:
			return getInventoryAvailability();
		case 8:
			return getInventoryAvailabilityBODVersion();
		case 9:
			return getGetInventoryAvailability();
		case 10:
			return getProcessInventoryRequirement();
		case 11:
			return getRespondInventoryAvailability();
		case 12:
			return getShowInventoryAvailability();
		case 13:
			return getSyncInventoryAvailability();
		case 14:
			return getExpectedInventoryRecord();
		case 15:
			return getExpectedInventoryRecordBODVersion();
		case 16:
			return getInventoryReceipt();
		case 17:
			return getInventoryReceiptBODVersion();
		}
		// Unknown IDs are left to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts `newValue` to the feature's type, so a value of the wrong type fails with
	 * ClassCastException before anything is stored.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// Replaces the whole contents of the feature map with the collection supplied.
		case 0:
			((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).set(newValue);
			return;
		// Replaces all prefix map entries through the EMap's Setting interface.
		case 1:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).set(newValue);
			return;
		case 2:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).set(newValue);
			return;
		// Single-valued element features go through the public setters, so the usual notifications
		// fire.
		case 3:
			setAcknowledgeInventoryRequirement((AcknowledgeInventoryRequirementType) newValue);
			return;
		case 4:
			setInventoryRequirement((OrderType) newValue);
			return;
		case 5:
			setInventoryRequirementBODVersion((String) newValue);
			return;
		case 6:
			setChangeInventoryAvailability((ChangeInventoryAvailabilityType) newValue);
			return;
		case 7:
			setInventoryAvailability((InventoryAvailabilityType) newValue);
			return;
		case 8:
			setInventoryAvailabilityBODVersion((String) newValue);
			return;
		case 9:
			setGetInventoryAvailability((GetInventoryAvailabilityType) newValue);
			return;
		case 10:
			setProcessInventoryRequirement((ProcessInventoryRequirementType) newValue);
			return;
		case 11:
			setRespondInventoryAvailability((RespondInventoryAvailabilityType) newValue);
			return;
		case 12:
			setShowInventoryAvailability((ShowInventoryAvailabilityType) newValue);
			return;
		case 13:
			setSyncInventoryAvailability((SyncInventoryAvailabilityType) newValue);
			return;
		case 14:
			setExpectedInventoryRecord((ExpectedInventoryRecordType) newValue);
			return;
		case 15:
			setExpectedInventoryRecordBODVersion((String) newValue);
			return;
		case 16:
			setInventoryReceipt((InventoryReceiptType) newValue);
			return;
		case 17:
			setInventoryReceiptBODVersion((String) newValue);
			return;
		}
		// Unknown IDs are left to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Lists and maps are emptied, element features are set to null, and version attributes are set
	 * back to their defaults. That is why eIsSet reports false for every handled feature right
	 * after an unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		// Calling getMixed may create the sequence just to clear it.
		case 0:
			((FeatureMap.Internal.Wrapper) getMixed()).featureMap().clear();
			return;
		case 1:
			getXMLNSPrefixMap().clear();
			return;
		case 2:
			getXSISchemaLocation().clear();
			return;
		case 3:
			setAcknowledgeInventoryRequirement((AcknowledgeInventoryRequirementType) null);
			return;
		case 4:
			setInventoryRequirement((OrderType) null);
			return;
		// The version is restored to its default rather than removed, for example, so that
		// eIsSet(5) then compares equal and returns false.
		case 5:
			setInventoryRequirementBODVersion(INVENTORY_REQUIREMENT_BOD_VERSION_EDEFAULT);
			return;
		case 6:
			setChangeInventoryAvailability((ChangeInventoryAvailabilityType) null);
			return;
		case 7:
			setInventoryAvailability((InventoryAvailabilityType) null);
			return;
		case 8:
			setInventoryAvailabilityBODVersion(INVENTORY_AVAILABILITY_BOD_VERSION_EDEFAULT);
			return;
		case 9:
			setGetInventoryAvailability((GetInventoryAvailabilityType) null);
			return;
		case 10:
			setProcessInventoryRequirement((ProcessInventoryRequirementType) null);
			return;
		case 11:
			setRespondInventoryAvailability((RespondInventoryAvailabilityType) null);
			return;
		case 12:
			setShowInventoryAvailability((ShowInventoryAvailabilityType) null);
			return;
		case 13:
			setSyncInventoryAvailability((SyncInventoryAvailabilityType) null);
			return;
		case 14:
			setExpectedInventoryRecord((ExpectedInventoryRecordType) null);
			return;
		case 15:
			setExpectedInventoryRecordBODVersion(EXPECTED_INVENTORY_RECORD_BOD_VERSION_EDEFAULT);
			return;
		case 16:
			setInventoryReceipt((InventoryReceiptType) null);
			return;
		case 17:
			setInventoryReceiptBODVersion(INVENTORY_RECEIPT_BOD_VERSION_EDEFAULT);
			return;
		}
		// Unknown IDs are left to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * For features 0 to 2 the fields are checked for null before their contents, so this never
	 * creates the lazy structures. Element features count as set when non-null, and version
	 * attributes count as set when they differ from their default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// A created but empty sequence still reports false.
			return mixed != null && !mixed.featureMap().isEmpty();
		case 1:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case 2:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case 3:
			return getAcknowledgeInventoryRequirement() != null;
		case 4:
			return getInventoryRequirement() != null;
		case 5:
			// The constant is never null, so only the `equals` branch runs. A value differing from
			// the default, or a getter returning null, makes this true.
			return INVENTORY_REQUIREMENT_BOD_VERSION_EDEFAULT == null ? getInventoryRequirementBODVersion() != null
					: !INVENTORY_REQUIREMENT_BOD_VERSION_EDEFAULT
							.equals(getInventoryRequirementBODVersion());
		case 6:
			return getChangeInventoryAvailability() != null;
		case 7:
			return getInventoryAvailability() != null;
		case 8:
			return INVENTORY_AVAILABILITY_BOD_VERSION_EDEFAULT == null ? getInventoryAvailabilityBODVersion() != null
					: !INVENTORY_AVAILABILITY_BOD_VERSION_EDEFAULT
							.equals(getInventoryAvailabilityBODVersion());
		case 9:
			return getGetInventoryAvailability() != null;
		case 10:
			return getProcessInventoryRequirement() != null;
		case 11:
			return getRespondInventoryAvailability() != null;
		case 12:
			return getShowInventoryAvailability() != null;
		case 13:
			return getSyncInventoryAvailability() != null;
		case 14:
			return getExpectedInventoryRecord() != null;
		case 15:
			return EXPECTED_INVENTORY_RECORD_BOD_VERSION_EDEFAULT == null ? getExpectedInventoryRecordBODVersion() != null
					: !EXPECTED_INVENTORY_RECORD_BOD_VERSION_EDEFAULT
							.equals(getExpectedInventoryRecordBODVersion());
		case 16:
			return getInventoryReceipt() != null;
		case 17:
			return INVENTORY_RECEIPT_BOD_VERSION_EDEFAULT == null ? getInventoryReceiptBODVersion() != null
					: !INVENTORY_RECEIPT_BOD_VERSION_EDEFAULT
							.equals(getInventoryReceiptBODVersion());
		}
		// Unknown IDs are left to the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text, because its contents have not been loaded.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Prints the field, not the getter, so a root whose sequence was never created shows
		// "null" here.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
