/*
 * Holds a filtered result as two plain strings, a unique id and a format, with no contained
 * children, so unlike its neighbours it needs no eInverseRemove or notification chain. Each setter
 * assigns and then notifies listeners directly, and the reflective methods map id 0 to the unique
 * id and 1 to the format.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.FilteredResultType;

/**
 * Data object for FilteredResultType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class FilteredResultTypeImpl extends EDataObjectImpl implements FilteredResultType {

	private static final long serialVersionUID = 1L;

	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	protected static final String FORMAT_EDEFAULT = null;
	protected String format = FORMAT_EDEFAULT;

	protected FilteredResultTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.FILTERED_RESULT_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * No equality check: assigning the current value again still notifies, with equal old and new
	 * values.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String newFormat) {
		String oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFormat, format));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((String)newValue);
				return;
			case 1:
				setFormat((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the null default back through the setter, so listeners see an ordinary SET
	 * notice, not UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setFormat(FORMAT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With null defaults the first branch always runs: a field is set exactly when it
				// is non-null.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
		}
		return super.eIsSet(featureID);
	}
}
