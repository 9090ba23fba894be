/*
 * Implements the EMF/SDO document root for the location data types. It is one data object that can
 * hold any of fourteen typed top-level elements, two BOD version strings, and the XML namespace
 * prefix and schema location maps. Every element and version value is stored as an entry of a
 * single mixed feature map, not in its own field, so each typed getter and setter is a lookup or
 * replacement in that map, keyed by a LocationPackage feature literal. The reflective eGet, eSet,
 * eUnset, eIsSet and eInverseRemove methods dispatch on feature IDs 0 to 18 and route each ID to
 * the matching typed accessor. Any other ID goes to EDataObjectImpl. The mixed sequence and both
 * maps are built lazily on first access.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeClientLocation <em>Acknowledge Client Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getAcknowledgePointOfInterest <em>Acknowledge Point Of Interest</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getChangeClientLocation <em>Change Client Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getChangePointOfInterest <em>Change Point Of Interest</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getClientLocation <em>Client Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getClientLocationBODVersion <em>Client Location BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getGetClientLocation <em>Get Client Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getGetPointOfInterest <em>Get Point Of Interest</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getPointOfInterest <em>Point Of Interest</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getPointOfInterestBODVersion <em>Point Of Interest BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getProcessClientLocation <em>Process Client Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getProcessPointOfInterest <em>Process Point Of Interest</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getRespondClientLocation <em>Respond Client Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getRespondPointOfInterest <em>Respond Point Of Interest</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getShowClientLocation <em>Show Client Location</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.DocumentRootImpl#getShowPointOfInterest <em>Show Point Of Interest</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with this class.
	 */
	private static final long serialVersionUID = 1L;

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

	/**
	 * The default value of the '{@link #getClientLocationBODVersion() <em>Client Location BOD Version</em>}' attribute.
	 * @see #getClientLocationBODVersion()
	 */
	protected static final String CLIENT_LOCATION_BOD_VERSION_EDEFAULT = "7";

	/**
	 * The default value of the '{@link #getPointOfInterestBODVersion() <em>Point Of Interest BOD Version</em>}' attribute.
	 * @see #getPointOfInterestBODVersion()
	 */
	protected static final String POINT_OF_INTEREST_BOD_VERSION_EDEFAULT = "7";

	/**
	 * Protected, so only subclasses and classes in this package can call it directly; the mixed
	 * sequence and both maps stay null until first accessed.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * EMF resolves the numeric feature IDs used by the switch methods below against the EClass
	 * returned here, so IDs 0 to 18 must line up with the features of DOCUMENT_ROOT.
	 */
	@Override
	protected EClass eStaticClass() {
		return LocationPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Every element accessor goes through this method, so the first call of any getter, setter,
	 * basicSet or eGet creates the mixed sequence.
	 */
	public Sequence getMixed() {
		if (mixed == null) {
			// The feature map is owned by this object with feature ID 0, the same ID the switch
			// methods use for mixed, so its notifications are reported as changes to feature 0.
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		// Later code casts this result to FeatureMap.Internal.Wrapper to reach the underlying map;
		// that cast holds because the sequence is always a BasicESequence built just above.
		return mixed;
	}

	/**
	 * Builds the map lazily as an EcoreEMap of string-to-string entries owned by this object under
	 * feature ID 1, the ID the switch methods use for the prefix map.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 1);
		}
		// Returns the java.util.Map view rather than the EcoreEMap; eGet, eSet and eInverseRemove
		// cast this view back to EMap.InternalMapView to reach the EcoreEMap, which works only
		// because map() is returned here.
		return xMLNSPrefixMap.map();
	}

	/**
	 * Same lazy pattern as the prefix map, bound to feature ID 2, the slot the switch methods use
	 * for schema locations.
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
	 * Reads the single entry for this element from the mixed map with resolve set to true, so a
	 * proxy value is resolved before the cast; eGet and eIsSet use feature ID 3 for it, and eIsSet
	 * treats a null result as unset.
	 */
	public AcknowledgeClientLocationType getAcknowledgeClientLocation() {
		return (AcknowledgeClientLocationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CLIENT_LOCATION, true);
	}

	/**
	 * Adds the value through basicAdd on the internal feature map and returns the notification
	 * chain so the caller can dispatch it; eInverseRemove passes null here to clear this element's
	 * slot during removal.
	 */
	public NotificationChain basicSetAcknowledgeClientLocation(AcknowledgeClientLocationType newAcknowledgeClientLocation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CLIENT_LOCATION, newAcknowledgeClientLocation, msgs);
	}

	/**
	 * Replaces this element's entry in the mixed map through FeatureMap.Internal.set; eSet ID 3
	 * routes here, and eUnset passes null.
	 */
	public void setAcknowledgeClientLocation(AcknowledgeClientLocationType newAcknowledgeClientLocation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CLIENT_LOCATION, newAcknowledgeClientLocation);
	}

	/**
	 * Same lookup as the previous getter, keyed by the acknowledge point-of-interest literal;
	 * reflective ID 4.
	 */
	public AcknowledgePointOfInterestType getAcknowledgePointOfInterest() {
		return (AcknowledgePointOfInterestType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_POINT_OF_INTEREST, true);
	}

	/**
	 * Same basicAdd pattern, used by eInverseRemove for ID 4.
	 */
	public NotificationChain basicSetAcknowledgePointOfInterest(AcknowledgePointOfInterestType newAcknowledgePointOfInterest, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_POINT_OF_INTEREST, newAcknowledgePointOfInterest, msgs);
	}

	public void setAcknowledgePointOfInterest(AcknowledgePointOfInterestType newAcknowledgePointOfInterest) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_POINT_OF_INTEREST, newAcknowledgePointOfInterest);
	}

	/**
	 * Reflective ID 5; returns null when the map holds no change-client-location entry, which
	 * eIsSet reads as unset.
	 */
	public ChangeClientLocationType getChangeClientLocation() {
		return (ChangeClientLocationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__CHANGE_CLIENT_LOCATION, true);
	}

	public NotificationChain basicSetChangeClientLocation(ChangeClientLocationType newChangeClientLocation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__CHANGE_CLIENT_LOCATION, newChangeClientLocation, msgs);
	}

	public void setChangeClientLocation(ChangeClientLocationType newChangeClientLocation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__CHANGE_CLIENT_LOCATION, newChangeClientLocation);
	}

	/**
	 * Reflective ID 6, same resolving lookup in the mixed map.
	 */
	public ChangePointOfInterestType getChangePointOfInterest() {
		return (ChangePointOfInterestType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__CHANGE_POINT_OF_INTEREST, true);
	}

	public NotificationChain basicSetChangePointOfInterest(ChangePointOfInterestType newChangePointOfInterest, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__CHANGE_POINT_OF_INTEREST, newChangePointOfInterest, msgs);
	}

	public void setChangePointOfInterest(ChangePointOfInterestType newChangePointOfInterest) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__CHANGE_POINT_OF_INTEREST, newChangePointOfInterest);
	}

	/**
	 * Reflective ID 7; the plain client location element shares the mixed map with the request and
	 * response elements.
	 */
	public ClientLocationType getClientLocation() {
		return (ClientLocationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__CLIENT_LOCATION, true);
	}

	public NotificationChain basicSetClientLocation(ClientLocationType newClientLocation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__CLIENT_LOCATION, newClientLocation, msgs);
	}

	public void setClientLocation(ClientLocationType newClientLocation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__CLIENT_LOCATION, newClientLocation);
	}

	/**
	 * The version string is stored as a plain attribute entry in the mixed map; there is no
	 * basicSet method for it, which is why eInverseRemove has no case for ID 8.
	 */
	public String getClientLocationBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__CLIENT_LOCATION_BOD_VERSION, true);
	}

	/**
	 * eUnset writes the default "7" through this setter rather than null, so after an unset the
	 * getter returns "7" and eIsSet reports the feature as not set.
	 */
	public void setClientLocationBODVersion(String newClientLocationBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__CLIENT_LOCATION_BOD_VERSION, newClientLocationBODVersion);
	}

	/**
	 * Reflective ID 9, same resolving lookup.
	 */
	public GetClientLocationType getGetClientLocation() {
		return (GetClientLocationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__GET_CLIENT_LOCATION, true);
	}

	public NotificationChain basicSetGetClientLocation(GetClientLocationType newGetClientLocation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__GET_CLIENT_LOCATION, newGetClientLocation, msgs);
	}

	public void setGetClientLocation(GetClientLocationType newGetClientLocation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__GET_CLIENT_LOCATION, newGetClientLocation);
	}

	/**
	 * Reflective ID 10, same resolving lookup.
	 */
	public GetPointOfInterestType getGetPointOfInterest() {
		return (GetPointOfInterestType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__GET_POINT_OF_INTEREST, true);
	}

	public NotificationChain basicSetGetPointOfInterest(GetPointOfInterestType newGetPointOfInterest, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__GET_POINT_OF_INTEREST, newGetPointOfInterest, msgs);
	}

	public void setGetPointOfInterest(GetPointOfInterestType newGetPointOfInterest) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__GET_POINT_OF_INTEREST, newGetPointOfInterest);
	}

	/**
	 * Reflective ID 11, same resolving lookup.
	 */
	public PointOfInterestType getPointOfInterest() {
		return (PointOfInterestType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__POINT_OF_INTEREST, true);
	}

	public NotificationChain basicSetPointOfInterest(PointOfInterestType newPointOfInterest, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__POINT_OF_INTEREST, newPointOfInterest, msgs);
	}

	public void setPointOfInterest(PointOfInterestType newPointOfInterest) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__POINT_OF_INTEREST, newPointOfInterest);
	}

	/**
	 * Point-of-interest version string, reflective ID 12; like ID 8 it has no basicSet and no
	 * eInverseRemove case.
	 */
	public String getPointOfInterestBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__POINT_OF_INTEREST_BOD_VERSION, true);
	}

	/**
	 * eUnset passes the "7" default here, and eIsSet compares the stored value against that same
	 * default.
	 */
	public void setPointOfInterestBODVersion(String newPointOfInterestBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__POINT_OF_INTEREST_BOD_VERSION, newPointOfInterestBODVersion);
	}

	/**
	 * Reflective ID 13, same resolving lookup.
	 */
	public ProcessClientLocationType getProcessClientLocation() {
		return (ProcessClientLocationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__PROCESS_CLIENT_LOCATION, true);
	}

	public NotificationChain basicSetProcessClientLocation(ProcessClientLocationType newProcessClientLocation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__PROCESS_CLIENT_LOCATION, newProcessClientLocation, msgs);
	}

	public void setProcessClientLocation(ProcessClientLocationType newProcessClientLocation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__PROCESS_CLIENT_LOCATION, newProcessClientLocation);
	}

	/**
	 * Reflective ID 14, same resolving lookup.
	 */
	public ProcessPointOfInterestType getProcessPointOfInterest() {
		return (ProcessPointOfInterestType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__PROCESS_POINT_OF_INTEREST, true);
	}

	public NotificationChain basicSetProcessPointOfInterest(ProcessPointOfInterestType newProcessPointOfInterest, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__PROCESS_POINT_OF_INTEREST, newProcessPointOfInterest, msgs);
	}

	public void setProcessPointOfInterest(ProcessPointOfInterestType newProcessPointOfInterest) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__PROCESS_POINT_OF_INTEREST, newProcessPointOfInterest);
	}

	/**
	 * Reflective ID 15, same resolving lookup.
	 */
	public RespondClientLocationType getRespondClientLocation() {
		return (RespondClientLocationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__RESPOND_CLIENT_LOCATION, true);
	}

	public NotificationChain basicSetRespondClientLocation(RespondClientLocationType newRespondClientLocation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__RESPOND_CLIENT_LOCATION, newRespondClientLocation, msgs);
	}

	public void setRespondClientLocation(RespondClientLocationType newRespondClientLocation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__RESPOND_CLIENT_LOCATION, newRespondClientLocation);
	}

	/**
	 * Reflective ID 16, same resolving lookup.
	 */
	public RespondPointOfInterestType getRespondPointOfInterest() {
		return (RespondPointOfInterestType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__RESPOND_POINT_OF_INTEREST, true);
	}

	public NotificationChain basicSetRespondPointOfInterest(RespondPointOfInterestType newRespondPointOfInterest, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__RESPOND_POINT_OF_INTEREST, newRespondPointOfInterest, msgs);
	}

	public void setRespondPointOfInterest(RespondPointOfInterestType newRespondPointOfInterest) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__RESPOND_POINT_OF_INTEREST, newRespondPointOfInterest);
	}

	/**
	 * Reflective ID 17, same resolving lookup.
	 */
	public ShowClientLocationType getShowClientLocation() {
		return (ShowClientLocationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__SHOW_CLIENT_LOCATION, true);
	}

	public NotificationChain basicSetShowClientLocation(ShowClientLocationType newShowClientLocation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__SHOW_CLIENT_LOCATION, newShowClientLocation, msgs);
	}

	public void setShowClientLocation(ShowClientLocationType newShowClientLocation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__SHOW_CLIENT_LOCATION, newShowClientLocation);
	}

	/**
	 * Reflective ID 18, the last ID this class handles; higher IDs go to the superclass.
	 */
	public ShowPointOfInterestType getShowPointOfInterest() {
		return (ShowPointOfInterestType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(LocationPackage.Literals.DOCUMENT_ROOT__SHOW_POINT_OF_INTEREST, true);
	}

	public NotificationChain basicSetShowPointOfInterest(ShowPointOfInterestType newShowPointOfInterest, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(LocationPackage.Literals.DOCUMENT_ROOT__SHOW_POINT_OF_INTEREST, newShowPointOfInterest, msgs);
	}

	public void setShowPointOfInterest(ShowPointOfInterestType newShowPointOfInterest) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(LocationPackage.Literals.DOCUMENT_ROOT__SHOW_POINT_OF_INTEREST, newShowPointOfInterest);
	}

	/**
	 * Detaches otherEnd from the feature that held it, adding notifications to msgs. IDs 0 to 2
	 * remove the entry from the underlying list, and the element IDs clear their slot through
	 * basicSet with null. IDs 8 and 12 are version strings with no object to detach, so they reach
	 * the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// basicRemove takes the entry holding otherEnd out of the feature map's list
				// without starting another inverse removal, which would loop back into this
				// method.
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				// The Map view from the getter is unwrapped to its EcoreEMap so the entry list
				// itself can drop otherEnd.
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				// A null value clears the acknowledge-client-location slot using the caller's
				// chain, so the caller still dispatches one combined set of notifications.
				return basicSetAcknowledgeClientLocation(null, msgs);
			case 4:
				return basicSetAcknowledgePointOfInterest(null, msgs);
			case 5:
				return basicSetChangeClientLocation(null, msgs);
			case 6:
				return basicSetChangePointOfInterest(null, msgs);
			case 7:
				return basicSetClientLocation(null, msgs);
			case 9:
				return basicSetGetClientLocation(null, msgs);
			case 10:
				return basicSetGetPointOfInterest(null, msgs);
			case 11:
				return basicSetPointOfInterest(null, msgs);
			case 13:
				return basicSetProcessClientLocation(null, msgs);
			case 14:
				return basicSetProcessPointOfInterest(null, msgs);
			case 15:
				return basicSetRespondClientLocation(null, msgs);
			case 16:
				return basicSetRespondPointOfInterest(null, msgs);
			case 17:
				return basicSetShowClientLocation(null, msgs);
			case 18:
				return basicSetShowPointOfInterest(null, msgs);
		}
		// IDs not handled here, including 8 and 12, go to EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For IDs 3 to 18 the resolve flag is not consulted, because each typed getter always resolves
	 * proxies.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType true the raw FeatureMap is returned instead of the SDO Sequence;
				// for example eGet(0, true, true) yields the map, and eGet(0, true, false) yields
				// the sequence wrapper.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				// coreType true unwraps the view to the EcoreEMap; otherwise the caller gets the
				// java.util.Map view.
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				// Same choice between EcoreEMap and Map view as ID 1.
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getAcknowledgeClientLocation();
			case 4:
				return getAcknowledgePointOfInterest();
			case 5:
				return getChangeClientLocation();
			case 6:
				return getChangePointOfInterest();
			case 7:
				return getClientLocation();
			case 8:
				// Returns whatever string the mixed map holds, including the "7" that eUnset
				// writes.
				return getClientLocationBODVersion();
			case 9:
				return getGetClientLocation();
			case 10:
				return getGetPointOfInterest();
			case 11:
				return getPointOfInterest();
			case 12:
				return getPointOfInterestBODVersion();
			case 13:
				return getProcessClientLocation();
			case 14:
				return getProcessPointOfInterest();
			case 15:
				return getRespondClientLocation();
			case 16:
				return getRespondPointOfInterest();
			case 17:
				return getShowClientLocation();
			case 18:
				return getShowPointOfInterest();
		}
		// Unknown IDs are handled by EDataObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * IDs 0 to 2 replace the whole contents of the collection with newValue; IDs 3 to 18 cast
	 * newValue and delegate to the typed setter.
	 */
	@Override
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
				// The cast runs before the setter, so a value of the wrong type throws
				// ClassCastException and leaves the map unchanged; null passes the cast and clears
				// the slot.
				setAcknowledgeClientLocation((AcknowledgeClientLocationType)newValue);
				return;
			case 4:
				setAcknowledgePointOfInterest((AcknowledgePointOfInterestType)newValue);
				return;
			case 5:
				setChangeClientLocation((ChangeClientLocationType)newValue);
				return;
			case 6:
				setChangePointOfInterest((ChangePointOfInterestType)newValue);
				return;
			case 7:
				setClientLocation((ClientLocationType)newValue);
				return;
			case 8:
				// Any String is accepted, including null; only eUnset restores the "7" default.
				setClientLocationBODVersion((String)newValue);
				return;
			case 9:
				setGetClientLocation((GetClientLocationType)newValue);
				return;
			case 10:
				setGetPointOfInterest((GetPointOfInterestType)newValue);
				return;
			case 11:
				setPointOfInterest((PointOfInterestType)newValue);
				return;
			case 12:
				setPointOfInterestBODVersion((String)newValue);
				return;
			case 13:
				setProcessClientLocation((ProcessClientLocationType)newValue);
				return;
			case 14:
				setProcessPointOfInterest((ProcessPointOfInterestType)newValue);
				return;
			case 15:
				setRespondClientLocation((RespondClientLocationType)newValue);
				return;
			case 16:
				setRespondPointOfInterest((RespondPointOfInterestType)newValue);
				return;
			case 17:
				setShowClientLocation((ShowClientLocationType)newValue);
				return;
			case 18:
				setShowPointOfInterest((ShowPointOfInterestType)newValue);
				return;
		}
		// IDs not handled here go to EDataObjectImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Element IDs are unset by storing null, version IDs by restoring "7", and IDs 0 to 2 by
	 * clearing their collections.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1:
				// Clears through the Map view; the getter first creates the map if it does not
				// exist yet.
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				// Storing null removes this element's value, so the getter returns null and eIsSet
				// returns false.
				setAcknowledgeClientLocation((AcknowledgeClientLocationType)null);
				return;
			case 4:
				setAcknowledgePointOfInterest((AcknowledgePointOfInterestType)null);
				return;
			case 5:
				setChangeClientLocation((ChangeClientLocationType)null);
				return;
			case 6:
				setChangePointOfInterest((ChangePointOfInterestType)null);
				return;
			case 7:
				setClientLocation((ClientLocationType)null);
				return;
			case 8:
				// The default is written back as a real entry rather than removed, so the map
				// still holds "7" after the unset.
				setClientLocationBODVersion(CLIENT_LOCATION_BOD_VERSION_EDEFAULT);
				return;
			case 9:
				setGetClientLocation((GetClientLocationType)null);
				return;
			case 10:
				setGetPointOfInterest((GetPointOfInterestType)null);
				return;
			case 11:
				setPointOfInterest((PointOfInterestType)null);
				return;
			case 12:
				// Same restore-to-default as ID 8, for the point-of-interest version.
				setPointOfInterestBODVersion(POINT_OF_INTEREST_BOD_VERSION_EDEFAULT);
				return;
			case 13:
				setProcessClientLocation((ProcessClientLocationType)null);
				return;
			case 14:
				setProcessPointOfInterest((ProcessPointOfInterestType)null);
				return;
			case 15:
				setRespondClientLocation((RespondClientLocationType)null);
				return;
			case 16:
				setRespondPointOfInterest((RespondPointOfInterestType)null);
				return;
			case 17:
				setShowClientLocation((ShowClientLocationType)null);
				return;
			case 18:
				setShowPointOfInterest((ShowPointOfInterestType)null);
				return;
		}
		// IDs not handled here go to EDataObjectImpl.
		super.eUnset(featureID);
	}

	/**
	 * IDs 0 to 2 test the fields directly, so checking them never creates the sequence or maps;
	 * the other IDs call getters, which create the mixed sequence if it is absent.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A mixed sequence that exists but has no entries counts as unset; for example,
				// calling getMixed() alone leaves eIsSet(0) false.
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				return getAcknowledgeClientLocation() != null;
			case 4:
				return getAcknowledgePointOfInterest() != null;
			case 5:
				return getChangeClientLocation() != null;
			case 6:
				return getChangePointOfInterest() != null;
			case 7:
				return getClientLocation() != null;
			case 8:
				// True only when the stored value differs from "7". After eUnset(8) the value is
				// "7", so the result is false; after setting "6" it is true; a stored null also
				// gives true, because "7".equals(null) is false.
				return CLIENT_LOCATION_BOD_VERSION_EDEFAULT == null ? getClientLocationBODVersion() != null : !CLIENT_LOCATION_BOD_VERSION_EDEFAULT.equals(getClientLocationBODVersion());
			case 9:
				return getGetClientLocation() != null;
			case 10:
				return getGetPointOfInterest() != null;
			case 11:
				return getPointOfInterest() != null;
			case 12:
				// Same default comparison as ID 8, using the point-of-interest default.
				return POINT_OF_INTEREST_BOD_VERSION_EDEFAULT == null ? getPointOfInterestBODVersion() != null : !POINT_OF_INTEREST_BOD_VERSION_EDEFAULT.equals(getPointOfInterestBODVersion());
			case 13:
				return getProcessClientLocation() != null;
			case 14:
				return getProcessPointOfInterest() != null;
			case 15:
				return getRespondClientLocation() != null;
			case 16:
				return getRespondPointOfInterest() != null;
			case 17:
				return getShowClientLocation() != null;
			case 18:
				return getShowPointOfInterest() != null;
		}
		// IDs not handled here go to EDataObjectImpl.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the mixed part.
		if (eIsProxy()) return super.toString();

		// Only the mixed sequence is appended; the element and version values appear only through
		// its string form, and it prints as null if it has not been accessed yet.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
