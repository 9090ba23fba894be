/*
 * Holds a latitude and longitude pair for a physical store as an EMF data object, using BigDecimal
 * values. Typed setters store each coordinate and notify any listening adapters of the old and new
 * values. The reflective methods map the two StorePackage feature ids to those accessors and pass
 * every other id to EDataObjectImpl.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;
import java.math.BigDecimal;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PhysicalStoreGeoCodeType</b>: the EMF implementation of {@link PhysicalStoreGeoCodeType}, its features held in fields
 * and reached by feature id through {@link StorePackage}.
 */
public class PhysicalStoreGeoCodeTypeImpl extends EDataObjectImpl implements PhysicalStoreGeoCodeType {
	private static final long serialVersionUID = 1L;
	/**
	 * Both coordinates default to null, so a missing coordinate is null rather than zero. This
	 * lets eIsSet tell a coordinate of 0 from one that was never given.
	 */
	protected static final BigDecimal LATITUDE_EDEFAULT = null;
	protected BigDecimal latitude = LATITUDE_EDEFAULT;
	protected static final BigDecimal LONGITUDE_EDEFAULT = null;
	protected BigDecimal longitude = LONGITUDE_EDEFAULT;
	protected PhysicalStoreGeoCodeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.PHYSICAL_STORE_GEO_CODE_TYPE;
	}

	public BigDecimal getLatitude() {
		return latitude;
	}

	public void setLatitude(BigDecimal newLatitude) {
		// The stored reference is whatever the caller passed, and there is no range check on the
		// value. The notification is built only when adapters are listening.
		BigDecimal oldLatitude = latitude;
		latitude = newLatitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LATITUDE, oldLatitude, latitude));
	}

	public BigDecimal getLongitude() {
		return longitude;
	}

	public void setLongitude(BigDecimal newLongitude) {
		BigDecimal oldLongitude = longitude;
		longitude = newLongitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LONGITUDE, oldLongitude, longitude));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LATITUDE:
				return getLatitude();
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LONGITUDE:
				return getLongitude();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a BigDecimal or null; any other type throws ClassCastException on the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LATITUDE:
				setLatitude((BigDecimal)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LONGITUDE:
				setLongitude((BigDecimal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting stores null through the normal setter, so listeners receive a SET notification,
	 * not UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LATITUDE:
				setLatitude(LATITUDE_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LONGITUDE:
				setLongitude(LONGITUDE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A coordinate counts as set when it is non-null, including a value of zero.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LATITUDE:
				return LATITUDE_EDEFAULT == null ? latitude != null : !LATITUDE_EDEFAULT.equals(latitude);
			case StorePackage.PHYSICAL_STORE_GEO_CODE_TYPE__LONGITUDE:
				return LONGITUDE_EDEFAULT == null ? longitude != null : !LONGITUDE_EDEFAULT.equals(longitude);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass text; otherwise both coordinates are appended, and
		// null prints as "null".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (latitude: ");
		result.append(latitude);
		result.append(", longitude: ");
		result.append(longitude);
		result.append(')');
		return result.toString();
	}
} // PhysicalStoreGeoCodeTypeImpl
