/*
 * EMF/SDO data object for an Atchobjtyp record. It holds several scalar attributes plus a two-way
 * list of Atchrel objects. Each setter stores the new value and, only when adapters are listening,
 * sends a SET notification with the old value, the new value and the feature number. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on feature numbers 0 to 5 and pass any
 * other number to the superclass. eInverseAdd and eInverseRemove keep the list of feature 5 in
 * step when an Atchrel changes its link from the other side.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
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

public class AtchobjtypImpl extends EDataObjectImpl implements Atchobjtyp {
	private static final long serialVersionUID = 1L;

	/**
	 * Each EDEFAULT constant is the value eUnset restores and the value eIsSet compares against.
	 * For example, setting the ID back to 0 makes feature 0 count as unset.
	 */
	protected static final int ATCHOBJTYP_ID_EDEFAULT = 0;

	protected int atchobjtyp_id = ATCHOBJTYP_ID_EDEFAULT;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected static final double SEQ_EDEFAULT = 0.0;

	protected double seq = SEQ_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default counter is a boxed zero, so eIsSet compares it with equals. Setting the counter
	 * to null therefore counts as set, not as the default.
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = Short.valueOf((short) 0);

	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The getter creates this list lazily on first access, so the field stays null until something
	 * reads or fills the list.
	 */
	protected EList atchrelForAtchobjtyp = null;

	protected AtchobjtypImpl() {
		super();
	}

	/**
	 * Returns the ATCHOBJTYP metaclass. The feature numbers used throughout this class are that
	 * metaclass's feature IDs.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.ATCHOBJTYP;
	}

	public int getAtchobjtyp_id() {
		return atchobjtyp_id;
	}

	public void setAtchobjtyp_id(int newAtchobjtyp_id) {
		int oldAtchobjtyp_id = atchobjtyp_id;
		atchobjtyp_id = newAtchobjtyp_id;
		// The notification object is created only when eNotificationRequired reports listeners, so
		// sets without adapters cost no allocation. Number 0 identifies this attribute.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldAtchobjtyp_id, atchobjtyp_id));
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldIdentifier, identifier));
	}

	public double getSeq() {
		return seq;
	}

	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSeq,
					seq));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldDescription, description));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldOptcounter, optcounter));
	}

	public List getAtchrelForAtchobjtyp() {
		if (atchrelForAtchobjtyp == null) {
			// The arguments are the element type, the owner, this side's feature 5, and feature 9
			// on the Atchrel end. Adding an Atchrel therefore also sets its back-reference to this
			// object, and removing it clears that back-reference.
			atchrelForAtchobjtyp = new EObjectWithInverseEList(
					Atchrel.class, this, 5, 9);
		}
		return atchrelForAtchobjtyp;
	}

	/**
	 * This is called from the Atchrel side when that object links to this one. basicAdd appends
	 * without calling back to the other end, so the update does not loop between the two objects.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return ((InternalEList) getAtchrelForAtchobjtyp()).basicAdd(
					otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// basicRemove drops the element without another inverse call, mirroring eInverseAdd.
			return ((InternalEList) getAtchrelForAtchobjtyp()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// Primitive attributes are boxed here because the reflective API returns Object.
			return new Integer(getAtchobjtyp_id());
		case 1:
			return getIdentifier();
		case 2:
			return new Double(getSeq());
		case 3:
			return getDescription();
		case 4:
			return getOptcounter();
		case 5:
			return getAtchrelForAtchobjtyp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Callers must pass an Integer for feature 0 and a Double for feature 2. Any other
			// type throws ClassCastException, and null throws NullPointerException during
			// unboxing.
			setAtchobjtyp_id(((Integer) newValue).intValue());
			return;
		case 1:
			setIdentifier((String) newValue);
			return;
		case 2:
			setSeq(((Double) newValue).doubleValue());
			return;
		case 3:
			setDescription((String) newValue);
			return;
		case 4:
			setOptcounter((Short) newValue);
			return;
		case 5:
			// Setting feature 5 replaces the whole list. Clearing first unlinks every old Atchrel,
			// and then each new element is linked, with the inverse ends updated in both steps.
			getAtchrelForAtchobjtyp().clear();
			getAtchrelForAtchobjtyp().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAtchobjtyp_id(ATCHOBJTYP_ID_EDEFAULT);
			return;
		case 1:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case 2:
			setSeq(SEQ_EDEFAULT);
			return;
		case 3:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 4:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 5:
			// Unsetting the reference empties the list and unlinks each element's back-reference.
			// The list object itself is kept.
			getAtchrelForAtchobjtyp().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return atchobjtyp_id != ATCHOBJTYP_ID_EDEFAULT;
		case 1:
			// With a null default, any non-null identifier counts as set.
			return IDENTIFIER_EDEFAULT == null ? identifier != null
					: !IDENTIFIER_EDEFAULT.equals(identifier);
		case 2:
			return seq != SEQ_EDEFAULT;
		case 3:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 4:
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null
					: !OPTCOUNTER_EDEFAULT.equals(optcounter);
		case 5:
			// An empty list counts as unset, whether it was never created or was created and later
			// emptied.
			return atchrelForAtchobjtyp != null
					&& !atchrelForAtchobjtyp.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass text and none of the field values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (atchobjtyp_id: ");
		result.append(atchobjtyp_id);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", seq: ");
		result.append(seq);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //AtchobjtypImpl
