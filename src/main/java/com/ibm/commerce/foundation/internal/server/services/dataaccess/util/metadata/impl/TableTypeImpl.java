/*
 * Describes one table as an EMF SDO data object: a containment list of column entries plus three
 * string attributes, name, occColumnName and propertyName. Getters return the fields, each setter
 * stores a new value and sends a SET notification when listeners are attached, and the column list
 * is created on first access. The reflective eGet, eSet, eUnset and eIsSet methods map feature IDs
 * 0 to 3 onto these accessors, the same numbers the list and the notifications use.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.ColumnType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;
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

public class TableTypeImpl extends EDataObjectImpl implements TableType {
	/**
	 * Null until getColumn first runs. eIsSet reads the field directly, so an absent list counts
	 * as unset without being created.
	 */
	protected EList column = null;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String OCC_COLUMN_NAME_EDEFAULT = null;

	protected String occColumnName = OCC_COLUMN_NAME_EDEFAULT;

	protected static final String PROPERTY_NAME_EDEFAULT = null;

	protected String propertyName = PROPERTY_NAME_EDEFAULT;

	protected TableTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.eINSTANCE.getTableType();
	}

	/**
	 * The list accepts only ColumnType elements and records this table as each element's container
	 * under feature 0, moving any element already held by another container. The live list is
	 * returned.
	 */
	public List getColumn() {
		if (column == null) {
			column = new EObjectContainmentEList(ColumnType.class, this, 0);
		}
		return column;
	}

	public String getName() {
		return name;
	}

	/**
	 * Notifies even when the new name equals the old one, since the two are never compared. The
	 * occColumnName and propertyName setters work the same way with features 2 and 3.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public String getOccColumnName() {
		return occColumnName;
	}

	public void setOccColumnName(String newOccColumnName) {
		String oldOccColumnName = occColumnName;
		occColumnName = newOccColumnName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOccColumnName, occColumnName));
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String newPropertyName) {
		String oldPropertyName = propertyName;
		propertyName = newPropertyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPropertyName, propertyName));
	}

	/**
	 * A feature ID of 0 means a column is leaving this table, and it is removed from the list
	 * without a further inverse call. Other non-negative IDs go to the dynamic features, and a
	 * negative ID clears this table's own container link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList) getColumn()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getColumn();
			case 1:
				return getName();
			case 2:
				return getOccColumnName();
			case 3:
				return getPropertyName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Setting the columns replaces the list contents: the list is cleared first, then every
	 * element of the given Collection is added in its order.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getColumn().clear();
				getColumn().addAll((Collection) newValue);
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setOccColumnName((String) newValue);
				return;
			case 3:
				setPropertyName((String) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Columns are cleared, not discarded. String attributes return to their null defaults through
	 * the setters, which still notify.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getColumn().clear();
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setOccColumnName(OCC_COLUMN_NAME_EDEFAULT);
				return;
			case 3:
				setPropertyName(PROPERTY_NAME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * With null defaults, a string attribute counts as set exactly when it is non-null. For
	 * example, setName("X") makes case 1 true, while setName(null) makes it false.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return column != null && !column.isEmpty();
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return OCC_COLUMN_NAME_EDEFAULT == null ? occColumnName != null : !OCC_COLUMN_NAME_EDEFAULT.equals(occColumnName);
			case 3:
				return PROPERTY_NAME_EDEFAULT == null ? propertyName != null : !PROPERTY_NAME_EDEFAULT.equals(propertyName);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the base form. Otherwise the three string attributes follow, with null
	 * printed as "null", and the columns are left out.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", occColumnName: ");
		result.append(occColumnName);
		result.append(", propertyName: ");
		result.append(propertyName);
		result.append(')');
		return result.toString();
	}

} //TableTypeImpl
