/*
 * Stores one column's five features in plain fields and sends change notifications only when some
 * adapter is listening. Name, property name and type default to null, so for them being set just
 * means non-null. Nullable and primary key are primitives whose default false could also be a real
 * value, so each has a companion set flag that its setter raises and its unset method clears. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the package's feature indexes and route to
 * the typed accessors, handing any other feature to dynamic storage.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.ColumnType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ColumnTypeImpl extends EDataObjectImpl implements ColumnType {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean NULLABLE_EDEFAULT = false;

	protected boolean nullable = NULLABLE_EDEFAULT;

	/**
	 * Needed because false alone cannot tell an explicit false from the default; eIsSet and
	 * toString read it.
	 */
	protected boolean nullableESet = false;

	protected static final boolean PRIMARY_KEY_EDEFAULT = false;

	protected boolean primaryKey = PRIMARY_KEY_EDEFAULT;

	/**
	 * Plays the same role for primaryKey.
	 */
	protected boolean primaryKeyESet = false;

	protected static final String PROPERTY_NAME_EDEFAULT = null;

	protected String propertyName = PROPERTY_NAME_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	/**
	 * Protected, so code outside the package and subclasses cannot call new; MetadataFactory
	 * declares createColumnType for creating instances.
	 */
	protected ColumnTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Gives the class descriptor from the package singleton, against which
		// eDerivedStructuralFeatureID resolves feature IDs.
		return MetadataPackage.eINSTANCE.getColumnType();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification is built only when someone listens and carries the old and new value
		// under COLUMN_TYPE__NAME.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.COLUMN_TYPE__NAME, oldName, name));
	}

	@Override
	public boolean isNullable() {
		return nullable;
	}

	@Override
	public void setNullable(boolean newNullable) {
		boolean oldNullable = nullable;
		nullable = newNullable;
		// Old set state is captured before raising the flag, so the notification's last argument
		// is true only on the first assignment, e.g. a fresh column given setNullable(false)
		// reports a set change even though the value stays false.
		boolean oldNullableESet = nullableESet;
		nullableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.COLUMN_TYPE__NULLABLE, oldNullable, nullable, !oldNullableESet));
	}

	@Override
	public void unsetNullable() {
		boolean oldNullable = nullable;
		boolean oldNullableESet = nullableESet;
		// Restores false and clears the flag; the UNSET notification's last argument says whether
		// it had been set, so unsetting a never-set column reports false.
		nullable = NULLABLE_EDEFAULT;
		nullableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, MetadataPackage.COLUMN_TYPE__NULLABLE, oldNullable, NULLABLE_EDEFAULT, oldNullableESet));
	}

	@Override
	public boolean isSetNullable() {
		return nullableESet;
	}

	@Override
	public boolean isPrimaryKey() {
		return primaryKey;
	}

	@Override
	public void setPrimaryKey(boolean newPrimaryKey) {
		boolean oldPrimaryKey = primaryKey;
		primaryKey = newPrimaryKey;
		boolean oldPrimaryKeyESet = primaryKeyESet;
		primaryKeyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.COLUMN_TYPE__PRIMARY_KEY, oldPrimaryKey, primaryKey, !oldPrimaryKeyESet));
	}

	@Override
	public void unsetPrimaryKey() {
		boolean oldPrimaryKey = primaryKey;
		boolean oldPrimaryKeyESet = primaryKeyESet;
		primaryKey = PRIMARY_KEY_EDEFAULT;
		primaryKeyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, MetadataPackage.COLUMN_TYPE__PRIMARY_KEY, oldPrimaryKey, PRIMARY_KEY_EDEFAULT, oldPrimaryKeyESet));
	}

	@Override
	public boolean isSetPrimaryKey() {
		return primaryKeyESet;
	}

	@Override
	public String getPropertyName() {
		return propertyName;
	}

	@Override
	public void setPropertyName(String newPropertyName) {
		String oldPropertyName = propertyName;
		propertyName = newPropertyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.COLUMN_TYPE__PROPERTY_NAME, oldPropertyName, propertyName));
	}

	@Override
	public String getType_() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetadataPackage.COLUMN_TYPE__TYPE, oldType, type));
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.COLUMN_TYPE__NAME:
				return getName();
			case MetadataPackage.COLUMN_TYPE__NULLABLE:
				// Primitive flags are boxed into the shared Boolean constants for the Object
				// return.
				return isNullable() ? Boolean.TRUE : Boolean.FALSE;
			case MetadataPackage.COLUMN_TYPE__PRIMARY_KEY:
				return isPrimaryKey() ? Boolean.TRUE : Boolean.FALSE;
			case MetadataPackage.COLUMN_TYPE__PROPERTY_NAME:
				return getPropertyName();
			case MetadataPackage.COLUMN_TYPE__TYPE:
				return getType_();
		}
		// Features outside this class's switch go to dynamic storage.
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.COLUMN_TYPE__NAME:
				setName((String)newValue);
				return;
			case MetadataPackage.COLUMN_TYPE__NULLABLE:
				// The cast and unboxing throw if the value is not a Boolean, including a
				// NullPointerException for null.
				setNullable(((Boolean)newValue).booleanValue());
				return;
			case MetadataPackage.COLUMN_TYPE__PRIMARY_KEY:
				setPrimaryKey(((Boolean)newValue).booleanValue());
				return;
			case MetadataPackage.COLUMN_TYPE__PROPERTY_NAME:
				setPropertyName((String)newValue);
				return;
			case MetadataPackage.COLUMN_TYPE__TYPE:
				setType((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.COLUMN_TYPE__NAME:
				// String features have no set flag, so unsetting means assigning the null default,
				// which fires a SET notification rather than UNSET.
				setName(NAME_EDEFAULT);
				return;
			case MetadataPackage.COLUMN_TYPE__NULLABLE:
				unsetNullable();
				return;
			case MetadataPackage.COLUMN_TYPE__PRIMARY_KEY:
				unsetPrimaryKey();
				return;
			case MetadataPackage.COLUMN_TYPE__PROPERTY_NAME:
				setPropertyName(PROPERTY_NAME_EDEFAULT);
				return;
			case MetadataPackage.COLUMN_TYPE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case MetadataPackage.COLUMN_TYPE__NAME:
				// With a null default this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MetadataPackage.COLUMN_TYPE__NULLABLE:
				// Flags use the set state, so an explicit setNullable(false) still counts as set.
				return isSetNullable();
			case MetadataPackage.COLUMN_TYPE__PRIMARY_KEY:
				return isSetPrimaryKey();
			case MetadataPackage.COLUMN_TYPE__PROPERTY_NAME:
				return PROPERTY_NAME_EDEFAULT == null ? propertyName != null : !PROPERTY_NAME_EDEFAULT.equals(propertyName);
			case MetadataPackage.COLUMN_TYPE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the field listing.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", nullable: ");
		// Prints <unset> rather than the default when the flag was never assigned, e.g. a fresh
		// column shows nullable: <unset>.
		if (nullableESet)
			result.append(nullable);
		else
			result.append("<unset>");
		result.append(", primaryKey: ");
		if (primaryKeyESet)
			result.append(primaryKey);
		else
			result.append("<unset>");
		result.append(", propertyName: ");
		result.append(propertyName);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //ColumnTypeImpl
