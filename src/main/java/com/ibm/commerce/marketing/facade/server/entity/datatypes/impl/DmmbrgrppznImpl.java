/*
 * Keeps one member-group personalization record as an EMF data object with three attributes: a
 * long group id, a personalization id string and an optcounter short. Setters store the value and
 * send a SET notification with feature IDs 0 to 2 when anyone is listening. The reflective methods
 * switch on the same IDs to reach those accessors. There are no references to other objects, so no
 * inverse handling is needed.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmmbrgrppzn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmmbrgrppzn</b></em>': a personalization id in a customer segment (DMMBRGRPPZN). Its feature IDs follow
 * the order of the features of Dmmbrgrppzn, from 0.
 */
public class DmmbrgrppznImpl extends EDataObjectImpl implements Dmmbrgrppzn {
	private static final long serialVersionUID = 1L;

	protected static final long MBRGRP_ID_EDEFAULT = 0L;

	/**
	 * Held as a long; eSet casts to Long, so an Integer passed for feature 0 throws
	 * ClassCastException instead of widening.
	 */
	protected long mbrgrp_id = MBRGRP_ID_EDEFAULT;

	protected static final String PERSONALIZATIONID_EDEFAULT = null;

	/**
	 * Null by default; eIsSet reports it as set for any non-null value.
	 */
	protected String personalizationid = PERSONALIZATIONID_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	protected DmmbrgrppznImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.eINSTANCE.getDmmbrgrppzn();
	}

	@Override
	public long getMbrgrp_id() {
		return mbrgrp_id;
	}

	/**
	 * Notifies with the old and new long values even if they are equal, because the setter never
	 * compares them.
	 */
	@Override
	public void setMbrgrp_id(long newMbrgrp_id) {
		long oldMbrgrp_id = mbrgrp_id;
		mbrgrp_id = newMbrgrp_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMbrgrp_id, mbrgrp_id));
	}

	@Override
	public String getPersonalizationid() {
		return personalizationid;
	}

	@Override
	public void setPersonalizationid(String newPersonalizationid) {
		String oldPersonalizationid = personalizationid;
		personalizationid = newPersonalizationid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPersonalizationid, personalizationid));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return Long.valueOf(getMbrgrp_id());
			case 1:
				return getPersonalizationid();
			case 2:
				return Short.valueOf(getOptcounter());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMbrgrp_id((Long) newValue);
				return;
			case 1:
				setPersonalizationid((String) newValue);
				return;
			case 2:
				setOptcounter((Short) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each reset goes through a setter, so listeners receive a SET notification rather than a
	 * distinct unset event.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMbrgrp_id(MBRGRP_ID_EDEFAULT);
				return;
			case 1:
				setPersonalizationid(PERSONALIZATIONID_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Primitive features count as set only when they differ from 0, so after setMbrgrp_id(0) this
	 * returns false for feature 0.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mbrgrp_id != MBRGRP_ID_EDEFAULT;
			case 1:
				return PERSONALIZATIONID_EDEFAULT == null ? personalizationid != null : !PERSONALIZATIONID_EDEFAULT.equals(personalizationid);
			case 2:
				return optcounter != OPTCOUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a proxy only the superclass string is returned, since its attributes are not loaded;
	 * null personalizationid prints as null.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mbrgrp_id: ");
		result.append(mbrgrp_id);
		result.append(", personalizationid: ");
		result.append(personalizationid);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} //DmmbrgrppznImpl
