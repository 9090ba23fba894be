/*
 * Holds one Dmactattr row in four plain fields: two int ids, a Date and a short counter. These are
 * reachable through typed getters and setters and through EMF's reflective
 * eGet/eSet/eUnset/eIsSet, which dispatch on feature IDs 0 to 3 and pass any other ID to the
 * superclass. Both routes go through the same setters, so typed and reflective writes raise the
 * same notifications.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactattr;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmactattr</b></em>': the processing state of an activity in a store (DMACTATTR). Its feature IDs follow
 * the order of the features of Dmactattr, from 0.
 */
public class DmactattrImpl extends EDataObjectImpl implements Dmactattr {
	private static final long serialVersionUID = 1L;

	/**
	 * The defaults of 0 and null also mark a feature as unset: eIsSet treats any field equal to
	 * its default as not set.
	 */
	protected static final int DMACTIVITY_ID_EDEFAULT = 0;

	protected int dmactivity_id = DMACTIVITY_ID_EDEFAULT;

	protected static final int STOREENT_ID_EDEFAULT = 0;

	protected int storeent_id = STOREENT_ID_EDEFAULT;

	protected static final Date PROCESSED_EDEFAULT = null;

	protected Date processed = PROCESSED_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Protected, so only code in this package and subclasses can construct it with new.
	 */
	protected DmactattrImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds the object to the Dmactattr class of the package singleton, so reflective calls
		// resolve feature IDs 0 to 3 against that class's features.
		return MarketingEntityPackage.eINSTANCE.getDmactattr();
	}

	@Override
	public int getDmactivity_id() {
		return dmactivity_id;
	}

	@Override
	public void setDmactivity_id(int newDmactivity_id) {
		int oldDmactivity_id = dmactivity_id;
		dmactivity_id = newDmactivity_id;
		// The notification is built only when some adapter is listening, and it is sent even if
		// the new id equals the old one; feature ID 0 tells listeners which field changed.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmactivity_id, dmactivity_id));
	}

	@Override
	public int getStoreent_id() {
		return storeent_id;
	}

	@Override
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
	}

	@Override
	public Date getProcessed() {
		return processed;
	}

	@Override
	public void setProcessed(Date newProcessed) {
		Date oldProcessed = processed;
		processed = newProcessed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldProcessed, processed));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType make no difference for these four attributes; ints and shorts are
		// boxed, so storeent_id 10001 comes back as an Integer 10001.
		switch (featureID) {
			case 0:
				return Integer.valueOf(getDmactivity_id());
			case 1:
				return Integer.valueOf(getStoreent_id());
			case 2:
				return getProcessed();
			case 3:
				return Short.valueOf(getOptcounter());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// These are unboxing casts: a null value throws NullPointerException and a value
				// of another type, such as a Long, throws ClassCastException, both before the
				// field changes.
				setDmactivity_id((Integer) newValue);
				return;
			case 1:
				setStoreent_id((Integer) newValue);
				return;
			case 2:
				setProcessed((Date) newValue);
				return;
			case 3:
				setOptcounter((Short) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Resets to the default and notifies like any other set, after which eIsSet(0) is
				// false.
				setDmactivity_id(DMACTIVITY_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setProcessed(PROCESSED_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Being set means being different from the default, so an explicit 0 reads as
				// unset: after setStoreent_id(0), eIsSet(1) is false.
				return dmactivity_id != DMACTIVITY_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				// Because the default is null, this reduces to processed != null.
				return PROCESSED_EDEFAULT == null ? processed != null : !PROCESSED_EDEFAULT.equals(processed);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, with no field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Appends the fields in feature-ID order, for example " (dmactivity_id: 5, storeent_id:
		// 10001, processed: null, optcounter: 0)".
		result.append(" (dmactivity_id: ");
		result.append(dmactivity_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", processed: ");
		result.append(processed);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} //DmactattrImpl
