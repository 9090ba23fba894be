/*
 * Holds one metadata document's content as an EMF SDO data object: two child lists, of table
 * entries and of relationship entries, plus six string attributes such as the component ID and the
 * namespace URI. Typed getters and setters work on the fields directly, and each setter sends a
 * SET notification when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet
 * methods map feature IDs 0 to 7 onto those same accessors, so generic SDO code and typed callers
 * see the same state. The same numbers appear in the list constructors, the notifications and
 * every switch, so they must stay in step with each other.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.RelationshipType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.TableType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class MetadataTypeImpl extends EDataObjectImpl implements MetadataType {
	/**
	 * Created on the first call to getTable and null until then, which eIsSet treats the same as
	 * an empty list.
	 */
	protected EList table = null;

	protected EList relationship = null;

	/**
	 * All six attribute defaults are null, so an attribute counts as set in eIsSet exactly when
	 * its field is non-null.
	 */
	protected static final String COMPONENT_ID_EDEFAULT = null;

	protected String componentId = COMPONENT_ID_EDEFAULT;

	protected static final String EXTENSION_ID_EDEFAULT = null;

	protected String extensionId = EXTENSION_ID_EDEFAULT;

	protected static final String FEATURE_PACK_ID_EDEFAULT = null;

	protected String featurePackId = FEATURE_PACK_ID_EDEFAULT;

	protected static final String NAMESPACE_PREFIX_EDEFAULT = null;

	protected String namespacePrefix = NAMESPACE_PREFIX_EDEFAULT;

	protected static final String NAMESPACE_URI_EDEFAULT = null;

	protected String namespaceURI = NAMESPACE_URI_EDEFAULT;

	protected static final String PACKAGE_EDEFAULT = null;

	protected String package_ = PACKAGE_EDEFAULT;

	protected MetadataTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.eINSTANCE.getMetadataType();
	}

	/**
	 * Lazily builds a containment list whose elements must be TableType instances. Adding an
	 * object records this instance as its container under feature 0, and an object already held by
	 * another container is moved here. The live list is returned, so callers edit its contents
	 * directly.
	 */
	public List getTable() {
		if (table == null) {
			table = new EObjectContainmentEList(TableType.class, this, 0);
		}
		return table;
	}

	/**
	 * Works like getTable, but for RelationshipType elements under feature 1.
	 */
	public List getRelationship() {
		if (relationship == null) {
			relationship = new EObjectContainmentEList(RelationshipType.class, this, 1);
		}
		return relationship;
	}

	public String getComponentId() {
		return componentId;
	}

	/**
	 * Stores the value without comparing it to the old one, so setting an equal value still fires
	 * a SET notification carrying feature 2 and the old and new values. The other string setters
	 * follow this pattern with features 3 to 7.
	 */
	public void setComponentId(String newComponentId) {
		String oldComponentId = componentId;
		componentId = newComponentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComponentId, componentId));
	}

	public String getExtensionId() {
		return extensionId;
	}

	public void setExtensionId(String newExtensionId) {
		String oldExtensionId = extensionId;
		extensionId = newExtensionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldExtensionId, extensionId));
	}

	public String getFeaturePackId() {
		return featurePackId;
	}

	public void setFeaturePackId(String newFeaturePackId) {
		String oldFeaturePackId = featurePackId;
		featurePackId = newFeaturePackId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFeaturePackId, featurePackId));
	}

	public String getNamespacePrefix() {
		return namespacePrefix;
	}

	public void setNamespacePrefix(String newNamespacePrefix) {
		String oldNamespacePrefix = namespacePrefix;
		namespacePrefix = newNamespacePrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldNamespacePrefix, namespacePrefix));
	}

	public String getNamespaceURI() {
		return namespaceURI;
	}

	public void setNamespaceURI(String newNamespaceURI) {
		String oldNamespaceURI = namespaceURI;
		namespaceURI = newNamespaceURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldNamespaceURI, namespaceURI));
	}

	public String getPackage() {
		return package_;
	}

	public void setPackage(String newPackage) {
		String oldPackage = package_;
		package_ = newPackage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPackage, package_));
	}

	/**
	 * Called when a contained object leaves this one. For a feature ID of 0 or above, otherEnd is
	 * dropped from the matching list with basicRemove, which makes no further inverse call back to
	 * it, and any other ID goes to the dynamic features. A negative ID concerns this object's own
	 * link to its container, which is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList) getTable()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList) getRelationship()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * The resolve flag is passed only to the dynamic fallback. Known features return their fields
	 * through the getters, and the two lists come back live, created if they were absent.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getTable();
			case 1:
				return getRelationship();
			case 2:
				return getComponentId();
			case 3:
				return getExtensionId();
			case 4:
				return getFeaturePackId();
			case 5:
				return getNamespacePrefix();
			case 6:
				return getNamespaceURI();
			case 7:
				return getPackage();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * For a list feature the value replaces the whole contents: the list is cleared, then every
	 * element is added, so each element leaves its former container. The clear runs before the
	 * Collection cast, so a value of another type leaves the list empty and throws
	 * ClassCastException.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getTable().clear();
				getTable().addAll((Collection) newValue);
				return;
			case 1:
				getRelationship().clear();
				getRelationship().addAll((Collection) newValue);
				return;
			case 2:
				setComponentId((String) newValue);
				return;
			case 3:
				setExtensionId((String) newValue);
				return;
			case 4:
				setFeaturePackId((String) newValue);
				return;
			case 5:
				setNamespacePrefix((String) newValue);
				return;
			case 6:
				setNamespaceURI((String) newValue);
				return;
			case 7:
				setPackage((String) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting a list empties it but keeps the list object. Unsetting a string restores its null
	 * default through the setter, so a notification still fires.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getTable().clear();
				return;
			case 1:
				getRelationship().clear();
				return;
			case 2:
				setComponentId(COMPONENT_ID_EDEFAULT);
				return;
			case 3:
				setExtensionId(EXTENSION_ID_EDEFAULT);
				return;
			case 4:
				setFeaturePackId(FEATURE_PACK_ID_EDEFAULT);
				return;
			case 5:
				setNamespacePrefix(NAMESPACE_PREFIX_EDEFAULT);
				return;
			case 6:
				setNamespaceURI(NAMESPACE_URI_EDEFAULT);
				return;
			case 7:
				setPackage(PACKAGE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Lists are tested through the fields, so this query never creates them, and a list counts as
	 * set only when it exists and holds at least one element. For example, after a call to
	 * getTable() with nothing added, case 0 returns false.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return table != null && !table.isEmpty();
			case 1:
				return relationship != null && !relationship.isEmpty();
			case 2:
				return COMPONENT_ID_EDEFAULT == null ? componentId != null : !COMPONENT_ID_EDEFAULT.equals(componentId);
			case 3:
				return EXTENSION_ID_EDEFAULT == null ? extensionId != null : !EXTENSION_ID_EDEFAULT.equals(extensionId);
			case 4:
				return FEATURE_PACK_ID_EDEFAULT == null ? featurePackId != null : !FEATURE_PACK_ID_EDEFAULT.equals(featurePackId);
			case 5:
				return NAMESPACE_PREFIX_EDEFAULT == null ? namespacePrefix != null : !NAMESPACE_PREFIX_EDEFAULT.equals(namespacePrefix);
			case 6:
				return NAMESPACE_URI_EDEFAULT == null ? namespaceURI != null : !NAMESPACE_URI_EDEFAULT.equals(namespaceURI);
			case 7:
				return PACKAGE_EDEFAULT == null ? package_ != null : !PACKAGE_EDEFAULT.equals(package_);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the base form. Otherwise the six string attributes are appended, with
	 * null shown as "null", as in " (componentId: null, ...)", and the child lists are not
	 * printed.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (componentId: ");
		result.append(componentId);
		result.append(", extensionId: ");
		result.append(extensionId);
		result.append(", featurePackId: ");
		result.append(featurePackId);
		result.append(", namespacePrefix: ");
		result.append(namespacePrefix);
		result.append(", namespaceURI: ");
		result.append(namespaceURI);
		result.append(", package: ");
		result.append(package_);
		result.append(')');
		return result.toString();
	}

} //MetadataTypeImpl
