/*
 * Holds the root content of a store XML document as an EMF data object. Every typed element value
 * (geo node and physical store types, their get and show wrappers, identifiers, description, geo
 * code, location info and the two BOD version strings) is kept as an entry in one lazily created
 * mixed feature map, not in a field of its own. Typed getters read that map with proxy resolution,
 * setters replace the feature's entry, and basicSet methods add without inverse bookkeeping while
 * passing a NotificationChain along. Two more lazily created string-to-string maps hold namespace
 * prefixes and schema locations. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove
 * switches map feature IDs 0 to 16 onto these accessors and pass any other ID to the superclass.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.store.facade.datatypes.DocumentRoot;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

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
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getGeoNode <em>Geo Node</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getGeoNodeBODVersion <em>Geo Node BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getGeoNodeIdentifier <em>Geo Node Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getGetGeoNode <em>Get Geo Node</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getShowGeoNode <em>Show Geo Node</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getAttribute <em>Attribute</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getGeoCode <em>Geo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getLocationInfo <em>Location Info</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getPhysicalStore <em>Physical Store</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getPhysicalStoreBODVersion <em>Physical Store BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getGetPhysicalStore <em>Get Physical Store</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.DocumentRootImpl#getShowPhysicalStore <em>Show Physical Store</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
    private static final long serialVersionUID = 1L;
    
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 */
    protected ESequence mixed = null;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 */
	protected EMap xMLNSPrefixMap = null;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 */
	protected EMap xSISchemaLocation = null;

	/**
	 * Protected, so only subclasses and classes in this package can create instances directly; all
	 * three collection fields start null and are built on first access.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * The integer feature IDs used in the reflective switches below are positions within this
	 * class literal, so its feature order and the case numbers must agree.
	 */
	protected EClass eStaticClass() {
		return StorePackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Every typed accessor goes through this method, so the first call to any of them creates the
	 * shared sequence. All element values read or written later are entries of this one feature
	 * map.
	 */
	public Sequence getMixed() {
		if (mixed == null) {
			// The 0 is this feature's own ID, matching case 0 in every reflective switch, so
			// changes to the map report feature 0 of this object.
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	/**
	 * Built on first call with owner this and feature ID 1, matching case 1 below. Callers receive
	 * the java.util.Map view, and the reflective methods cast that view back to
	 * EMap.InternalMapView to reach the underlying EMap.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}

	/**
	 * Same lazy pattern as the prefix map, but under feature ID 2, so the two maps notify and
	 * unset independently.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Looks up the geo node entry in the mixed map with resolve set to true, so a proxy stored
	 * there is resolved before it is returned. eIsSet case 3 treats a null result as unset.
	 */
	public GeoNodeType getGeoNode() {
		return (GeoNodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE, true);
	}

	/**
	 * Adds through basicAdd, which skips the inverse handshake setGeoNode would perform and
	 * appends any notification to msgs for the caller to dispatch. eInverseRemove calls it with
	 * null to drop the entry when the contained object is removed elsewhere.
	 */
	public NotificationChain basicSetGeoNode(GeoNodeType newGeoNode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE, newGeoNode, msgs);
	}

	/**
	 * Feature map set replaces the entry kept for this feature. eUnset case 3 calls this with null
	 * to clear the geo node.
	 */
	public void setGeoNode(GeoNodeType newGeoNode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE, newGeoNode);
	}

	/**
	 * The BOD version string is one more entry in the same mixed map, not a field, and is also
	 * read with resolve set to true.
	 */
	public String getGeoNodeBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE_BOD_VERSION, true);
	}

	public void setGeoNodeBODVersion(String newGeoNodeBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE_BOD_VERSION, newGeoNodeBODVersion);
	}

	/**
	 * Clears every entry for this feature in the mixed map. eUnset case 4 uses this instead of
	 * setting null, which keeps the string attributes apart from the element features.
	 */
	public void unsetGeoNodeBODVersion() {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
		.clear(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE_BOD_VERSION);
	}

	/**
	 * Reports set whenever the mixed map holds at least one entry for this feature, so it agrees
	 * with unsetGeoNodeBODVersion, which removes them all.
	 */
	public boolean isSetGeoNodeBODVersion() {
		return !((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.isEmpty(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE_BOD_VERSION);
	}

	public GeoNodeIdentifierType getGeoNodeIdentifier() {
		return (GeoNodeIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE_IDENTIFIER, true);
	}

	/**
	 * Used only with null by eInverseRemove case 5 in the code here, where it adds no inverse
	 * bookkeeping and gathers its notification into msgs.
	 */
	public NotificationChain basicSetGeoNodeIdentifier(GeoNodeIdentifierType newGeoNodeIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE_IDENTIFIER, newGeoNodeIdentifier, msgs);
	}

	public void setGeoNodeIdentifier(GeoNodeIdentifierType newGeoNodeIdentifier) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__GEO_NODE_IDENTIFIER, newGeoNodeIdentifier);
	}

	public GetGeoNodeType getGetGeoNode() {
		return (GetGeoNodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__GET_GEO_NODE, true);
	}

	/**
	 * Same basicAdd pattern as the geo node, reached with null from eInverseRemove case 6.
	 */
	public NotificationChain basicSetGetGeoNode(GetGeoNodeType newGetGeoNode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__GET_GEO_NODE, newGetGeoNode, msgs);
	}

	public void setGetGeoNode(GetGeoNodeType newGetGeoNode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__GET_GEO_NODE, newGetGeoNode);
	}

	public ShowGeoNodeType getShowGeoNode() {
		return (ShowGeoNodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__SHOW_GEO_NODE, true);
	}

	/**
	 * Reached with null from eInverseRemove case 7, so removing the show wrapper from elsewhere
	 * also clears this root's entry.
	 */
	public NotificationChain basicSetShowGeoNode(ShowGeoNodeType newShowGeoNode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__SHOW_GEO_NODE, newShowGeoNode, msgs);
	}

	public void setShowGeoNode(ShowGeoNodeType newShowGeoNode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__SHOW_GEO_NODE, newShowGeoNode);
	}

	/**
	 * Despite the getter name, this reads a PhysicalStoreAttributeType element entry from the
	 * mixed map, not an XML attribute, under feature ID 8.
	 */
	public PhysicalStoreAttributeType getAttribute() {
		return (PhysicalStoreAttributeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__ATTRIBUTE, true);
	}

	/**
	 * Reached with null from eInverseRemove case 8 and adds without inverse handshake.
	 */
	public NotificationChain basicSetAttribute(PhysicalStoreAttributeType newAttribute, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__ATTRIBUTE, newAttribute, msgs);
	}

	public void setAttribute(PhysicalStoreAttributeType newAttribute) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__ATTRIBUTE, newAttribute);
	}

	/**
	 * Reads the description element, feature ID 9. A proxy stored there is resolved before return.
	 */
	public PhysicalStoreDescriptionType getDescription() {
		return (PhysicalStoreDescriptionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__DESCRIPTION, true);
	}

	public NotificationChain basicSetDescription(PhysicalStoreDescriptionType newDescription, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__DESCRIPTION, newDescription, msgs);
	}

	public void setDescription(PhysicalStoreDescriptionType newDescription) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__DESCRIPTION, newDescription);
	}

	/**
	 * Reads the geo code element, feature ID 10, from the shared mixed map.
	 */
	public PhysicalStoreGeoCodeType getGeoCode() {
		return (PhysicalStoreGeoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__GEO_CODE, true);
	}

	public NotificationChain basicSetGeoCode(PhysicalStoreGeoCodeType newGeoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__GEO_CODE, newGeoCode, msgs);
	}

	public void setGeoCode(PhysicalStoreGeoCodeType newGeoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__GEO_CODE, newGeoCode);
	}

	/**
	 * Reads the location info element, feature ID 11.
	 */
	public PhysicalStoreLocationInfoType getLocationInfo() {
		return (PhysicalStoreLocationInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__LOCATION_INFO, true);
	}

	public NotificationChain basicSetLocationInfo(PhysicalStoreLocationInfoType newLocationInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__LOCATION_INFO, newLocationInfo, msgs);
	}

	public void setLocationInfo(PhysicalStoreLocationInfoType newLocationInfo) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__LOCATION_INFO, newLocationInfo);
	}

	/**
	 * Reads the physical store element, feature ID 12. Like every element getter, it forces the
	 * mixed sequence into existence if it is still null.
	 */
	public PhysicalStoreType getPhysicalStore() {
		return (PhysicalStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE, true);
	}

	public NotificationChain basicSetPhysicalStore(PhysicalStoreType newPhysicalStore, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE, newPhysicalStore, msgs);
	}

	public void setPhysicalStore(PhysicalStoreType newPhysicalStore) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE, newPhysicalStore);
	}

	/**
	 * Second string attribute, feature ID 13, kept in the mixed map like the geo node version.
	 */
	public String getPhysicalStoreBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE_BOD_VERSION, true);
	}

	public void setPhysicalStoreBODVersion(String newPhysicalStoreBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE_BOD_VERSION, newPhysicalStoreBODVersion);
	}

	/**
	 * Used by eUnset case 13 to remove every entry of this feature instead of storing null.
	 */
	public void unsetPhysicalStoreBODVersion() {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
		.clear(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE_BOD_VERSION);
	}

	/**
	 * True when the mixed map holds any entry for this feature. eIsSet case 13 delegates here.
	 */
	public boolean isSetPhysicalStoreBODVersion() {
		return !((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.isEmpty(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE_BOD_VERSION);
	}

	public PhysicalStoreIdentifierType getPhysicalStoreIdentifier() {
		return (PhysicalStoreIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE_IDENTIFIER, true);
	}

	/**
	 * Reached with null from eInverseRemove case 14.
	 */
	public NotificationChain basicSetPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE_IDENTIFIER, newPhysicalStoreIdentifier, msgs);
	}

	public void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__PHYSICAL_STORE_IDENTIFIER, newPhysicalStoreIdentifier);
	}

	public GetPhysicalStoreType getGetPhysicalStore() {
		return (GetPhysicalStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__GET_PHYSICAL_STORE, true);
	}

	/**
	 * Reached with null from eInverseRemove case 15.
	 */
	public NotificationChain basicSetGetPhysicalStore(GetPhysicalStoreType newGetPhysicalStore, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__GET_PHYSICAL_STORE, newGetPhysicalStore, msgs);
	}

	public void setGetPhysicalStore(GetPhysicalStoreType newGetPhysicalStore) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__GET_PHYSICAL_STORE, newGetPhysicalStore);
	}

	public ShowPhysicalStoreType getShowPhysicalStore() {
		return (ShowPhysicalStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(StorePackage.Literals.DOCUMENT_ROOT__SHOW_PHYSICAL_STORE, true);
	}

	/**
	 * Reached with null from eInverseRemove case 16, the highest feature ID this class handles.
	 */
	public NotificationChain basicSetShowPhysicalStore(ShowPhysicalStoreType newShowPhysicalStore, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.basicAdd(StorePackage.Literals.DOCUMENT_ROOT__SHOW_PHYSICAL_STORE, newShowPhysicalStore, msgs);
	}

	public void setShowPhysicalStore(ShowPhysicalStoreType newShowPhysicalStore) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap())
				.set(StorePackage.Literals.DOCUMENT_ROOT__SHOW_PHYSICAL_STORE, newShowPhysicalStore);
	}

    /**
     * Detaches otherEnd from the feature named by featureID without the full inverse protocol and
     * returns the chain of pending notifications. Cases 0 to 2 remove the object from the
     * underlying list, and element features are cleared by their basicSet method with null. IDs 4
     * and 13 have no case because they hold plain strings with no inverse end, so they fall
     * through to the superclass with any other ID.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Casts the sequence back to its feature map so basicRemove works on the raw list;
				// the public Sequence view does not offer that call.
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetGeoNode(null, msgs);
			case 5:
				return basicSetGeoNodeIdentifier(null, msgs);
			case 6:
				return basicSetGetGeoNode(null, msgs);
			case 7:
				return basicSetShowGeoNode(null, msgs);
			case 8:
				return basicSetAttribute(null, msgs);
			case 9:
				return basicSetDescription(null, msgs);
			case 10:
				return basicSetGeoCode(null, msgs);
			case 11:
				return basicSetLocationInfo(null, msgs);
			case 12:
				return basicSetPhysicalStore(null, msgs);
			case 14:
				return basicSetPhysicalStoreIdentifier(null, msgs);
			case 15:
				return basicSetGetPhysicalStore(null, msgs);
			case 16:
				return basicSetShowPhysicalStore(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    /**
     * Reflective read by feature ID. resolve is not consulted for IDs 0 to 16, because every typed
     * getter here always resolves proxies.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType true, callers get the raw FeatureMap instead of the Sequence
				// wrapper. For example eGet(0, true, true) yields the map, and eGet(0, true,
				// false) yields the Sequence.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				// With coreType true the underlying EMap is returned; otherwise the java.util.Map
				// view from the getter.
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				// Each remaining case simply delegates to its typed getter, so the getter's
				// resolve behaviour applies.
				return getGeoNode();
			case 4:
				return getGeoNodeBODVersion();
			case 5:
				return getGeoNodeIdentifier();
			case 6:
				return getGetGeoNode();
			case 7:
				return getShowGeoNode();
			case 8:
				return getAttribute();
			case 9:
				return getDescription();
			case 10:
				return getGeoCode();
			case 11:
				return getLocationInfo();
			case 12:
				return getPhysicalStore();
			case 13:
				return getPhysicalStoreBODVersion();
			case 14:
				return getPhysicalStoreIdentifier();
			case 15:
				return getGetPhysicalStore();
			case 16:
				return getShowPhysicalStore();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    /**
     * Reflective write by feature ID. Typed cases cast newValue, so a value of the wrong class
     * throws ClassCastException before anything changes.
     */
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
				// Single-valued features go through their public setters, so notifications and
				// containment handling match direct calls.
				setGeoNode((GeoNodeType)newValue);
				return;
			case 4:
				setGeoNodeBODVersion((String)newValue);
				return;
			case 5:
				setGeoNodeIdentifier((GeoNodeIdentifierType)newValue);
				return;
			case 6:
				setGetGeoNode((GetGeoNodeType)newValue);
				return;
			case 7:
				setShowGeoNode((ShowGeoNodeType)newValue);
				return;
			case 8:
				setAttribute((PhysicalStoreAttributeType)newValue);
				return;
			case 9:
				setDescription((PhysicalStoreDescriptionType)newValue);
				return;
			case 10:
				setGeoCode((PhysicalStoreGeoCodeType)newValue);
				return;
			case 11:
				setLocationInfo((PhysicalStoreLocationInfoType)newValue);
				return;
			case 12:
				setPhysicalStore((PhysicalStoreType)newValue);
				return;
			case 13:
				setPhysicalStoreBODVersion((String)newValue);
				return;
			case 14:
				setPhysicalStoreIdentifier((PhysicalStoreIdentifierType)newValue);
				return;
			case 15:
				setGetPhysicalStore((GetPhysicalStoreType)newValue);
				return;
			case 16:
				setShowPhysicalStore((ShowPhysicalStoreType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    /**
     * Reflective reset by feature ID. The three collection features are emptied, the two string
     * features use their unset methods, and every element feature is set to null.
     */
    public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1:
				// Calling the getter builds the map first if it was still null, so clearing a
				// never-used map allocates an empty one.
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setGeoNode((GeoNodeType)null);
				return;
			case 4:
				unsetGeoNodeBODVersion();
				return;
			case 5:
				setGeoNodeIdentifier((GeoNodeIdentifierType)null);
				return;
			case 6:
				setGetGeoNode((GetGeoNodeType)null);
				return;
			case 7:
				setShowGeoNode((ShowGeoNodeType)null);
				return;
			case 8:
				setAttribute((PhysicalStoreAttributeType)null);
				return;
			case 9:
				setDescription((PhysicalStoreDescriptionType)null);
				return;
			case 10:
				setGeoCode((PhysicalStoreGeoCodeType)null);
				return;
			case 11:
				setLocationInfo((PhysicalStoreLocationInfoType)null);
				return;
			case 12:
				setPhysicalStore((PhysicalStoreType)null);
				return;
			case 13:
				unsetPhysicalStoreBODVersion();
				return;
			case 14:
				setPhysicalStoreIdentifier((PhysicalStoreIdentifierType)null);
				return;
			case 15:
				setGetPhysicalStore((GetPhysicalStoreType)null);
				return;
			case 16:
				setShowPhysicalStore((ShowPhysicalStoreType)null);
				return;
		}
		super.eUnset(featureID);
	}

    /**
     * Reflective is-set test. Cases 0 to 2 read the fields directly so a query on a fresh object
     * does not allocate them. Other cases call getters, so eIsSet(3) on a fresh object creates the
     * empty mixed sequence and then returns false.
     */
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Null means the sequence was never touched; an allocated but empty map also
				// counts as unset.
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Element features count as set only when the stored value is non-null.
				return getGeoNode() != null;
			case 4:
				return isSetGeoNodeBODVersion();
			case 5:
				return getGeoNodeIdentifier() != null;
			case 6:
				return getGetGeoNode() != null;
			case 7:
				return getShowGeoNode() != null;
			case 8:
				return getAttribute() != null;
			case 9:
				return getDescription() != null;
			case 10:
				return getGeoCode() != null;
			case 11:
				return getLocationInfo() != null;
			case 12:
				return getPhysicalStore() != null;
			case 13:
				return isSetPhysicalStoreBODVersion();
			case 14:
				return getPhysicalStoreIdentifier() != null;
			case 15:
				return getGetPhysicalStore() != null;
			case 16:
				return getShowPhysicalStore() != null;
		}
		return super.eIsSet(featureID);
	}

    /**
     * Proxies use the superclass text unchanged. Otherwise only the mixed sequence is appended, so
     * an object whose sequence was never created prints " (mixed: null)" after the superclass
     * text.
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
