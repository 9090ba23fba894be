/*
 * Colltype data object for EMF SDO, holding an int id, a name, a nullable Short counter and a list
 * of Collateral objects that stays two-way linked with feature 13 on each Collateral. Typed
 * setters store the value and then send a SET notification, but only when eNotificationRequired
 * reports listeners. The reflective eGet, eSet, eUnset and eIsSet route feature IDs 0 to 3 to
 * those accessors. eInverseAdd and eInverseRemove let the Collateral side update the list
 * directly.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colltype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ColltypeImpl extends EDataObjectImpl implements Colltype {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getColltype_id() <em>Colltype id</em>}' attribute.
	 * @see #getColltype_id()
	 */
	protected static final int COLLTYPE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getColltype_id() <em>Colltype id</em>}' attribute.
	 * @see #getColltype_id()
	 */
	protected int colltype_id = COLLTYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCollateralForColltype() <em>Collateral For Colltype</em>}' reference list.
	 * @see #getCollateralForColltype()
	 */
	protected EList collateralForColltype;

	protected ColltypeImpl() {
		super();
	}

	/**
	 * The package's COLLTYPE metaclass is what the reflective machinery uses to resolve the
	 * feature IDs handled below.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.COLLTYPE;
	}

	@Override
	public int getColltype_id() {
		return colltype_id;
	}

	@Override
	public void setColltype_id(int newColltype_id) {
		int oldColltype_id = colltype_id;
		colltype_id = newColltype_id;
		// The old value is captured before assignment so the notification carries both old and new
		// values; no notification object is built when nobody listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldColltype_id, colltype_id));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public Short getOptcounter() {
		return optcounter;
	}

	/**
	 * The value may be null, and null is also the default, so storing null makes eIsSet report the
	 * feature as unset.
	 */
	@Override
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}

	@Override
	public List getCollateralForColltype() {
		// The list is created on first access with feature ID 3 and inverse ID 13, so adding a
		// Collateral here also sets that Collateral's opposite reference, and removing it clears
		// that reference.
		if (collateralForColltype == null) {
			// feature 3 here, opposite feature 13 on Collateral
			collateralForColltype = new EObjectWithInverseEList(Collateral.class, this, 3, 13);
		}
		return collateralForColltype;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// basicAdd inserts without calling back into the other end, because the Collateral
				// side that triggered this call has already updated its own reference.
				return ((InternalEList)getCollateralForColltype()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// basicRemove likewise drops the entry without a further inverse call to the
				// Collateral that started the removal.
				return ((InternalEList)getCollateralForColltype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// The int is boxed for the reflective API, and eSet below casts back to Integer,
				// so any other type passed there raises a ClassCastException.
				return new Integer(getColltype_id());
			case 1:
				return getName();
			case 2:
				return getOptcounter();
			case 3:
				return getCollateralForColltype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setColltype_id(((Integer)newValue).intValue());
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setOptcounter((Short)newValue);
				return;
			case 3:
				// Replacing the feature clears the list and then adds every element of newValue,
				// which must be a Collection; each removal and each addition updates the inverse
				// reference on the Collateral involved.
				getCollateralForColltype().clear();
				getCollateralForColltype().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setColltype_id(COLLTYPE_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				// Unsetting empties the list but keeps the list object, and eIsSet then reports
				// false because it tests for emptiness.
				getCollateralForColltype().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return colltype_id != COLLTYPE_ID_EDEFAULT;
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				// With a null default, any non-null value counts as set, so a stored Short of 0 is
				// still reported as set.
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 3:
				// The null check avoids creating the list just to ask whether it is empty.
				return collateralForColltype != null && !collateralForColltype.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the inherited form is printed, without attribute values; the Collateral
		// list never appears in this string.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (colltype_id: ");
		result.append(colltype_id);
		result.append(", name: ");
		result.append(name);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //ColltypeImpl
