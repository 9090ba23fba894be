/*
 * Holds one Dmacttype row: a short id, type and description strings, a short counter, and a lazily
 * created list of Dmactivity objects. That list is kept in step with a reference on each
 * Dmactivity. The typed accessors and the reflective eGet/eSet/eUnset/eIsSet switches share
 * feature IDs 0 to 4. eInverseAdd and eInverseRemove are the entry points the Dmactivity side uses
 * to change the list without a call back here.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype;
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

/**
 * An implementation of the model object '<em><b>Dmacttype</b></em>': a type of marketing activity (DMACTTYPE). Its feature IDs follow
 * the order of the features of Dmacttype, from 0.
 */
public class DmacttypeImpl extends EDataObjectImpl implements Dmacttype {
	private static final long serialVersionUID = 1L;

	protected static final short DMACTTYPE_ID_EDEFAULT = 0;

	protected short dmacttype_id = DMACTTYPE_ID_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Null until first read through getDmactivityForDmacttype; eIsSet reads the field directly, so
	 * checking it never creates the list.
	 */
	protected EList dmactivityForDmacttype;

	protected DmacttypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.eINSTANCE.getDmacttype();
	}

	@Override
	public short getDmacttype_id() {
		return dmacttype_id;
	}

	@Override
	public void setDmacttype_id(short newDmacttype_id) {
		short oldDmacttype_id = dmacttype_id;
		dmacttype_id = newDmacttype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmacttype_id, dmacttype_id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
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
	public List getDmactivityForDmacttype() {
		// Created on first use and reused afterwards, so every caller shares one list. Adding a
		// Dmactivity makes the list call that object's inverse add for feature 27, so the
		// activity's reference points back here, and removing one undoes this.
		if (dmactivityForDmacttype == null) {
			// 27 is the feature ID of the opposite reference on Dmactivity
			dmactivityForDmacttype = new EObjectWithInverseEList(Dmactivity.class, this, 4, 27);
		}
		return dmactivityForDmacttype;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the Dmactivity side when it sets its reference to this object. basicAdd
		// inserts without calling back into that Dmactivity; a full add would bounce between the
		// two sides.
		switch (featureID) {
			case 4:
				return ((InternalEList) getDmactivityForDmacttype()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The mirror case: when a Dmactivity clears or moves its reference, basicRemove drops it
		// here without calling back.
		switch (featureID) {
			case 4:
				return ((InternalEList) getDmactivityForDmacttype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return Short.valueOf(getDmacttype_id());
			case 1:
				return getType_();
			case 2:
				return getDescription();
			case 3:
				return Short.valueOf(getOptcounter());
			case 4:
				// Returns the live list, not a copy, so changes made through the result also
				// update the Dmactivity side.
				return getDmactivityForDmacttype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmacttype_id((Short) newValue);
				return;
			case 1:
				setType((String) newValue);
				return;
			case 2:
				setDescription((String) newValue);
				return;
			case 3:
				setOptcounter((Short) newValue);
				return;
			case 4:
				// Replaces the contents: clear() first detaches every current activity, then
				// addAll attaches the new ones. Passing this same list object as newValue leaves
				// it empty, because it is cleared before it is read.
				getDmactivityForDmacttype().clear();
				getDmactivityForDmacttype().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmacttype_id(DMACTTYPE_ID_EDEFAULT);
				return;
			case 1:
				setType(TYPE_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 4:
				// Goes through the getter, so unsetting creates the list if it was still null and
				// then detaches every activity.
				getDmactivityForDmacttype().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmacttype_id != DMACTTYPE_ID_EDEFAULT;
			case 1:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				// An empty list counts as unset whether or not it was ever created.
				return dmactivityForDmacttype != null && !dmactivityForDmacttype.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// The Dmactivity list is left out, so printing never creates it or walks the related
		// objects.
		result.append(" (dmacttype_id: ");
		result.append(dmacttype_id);
		result.append(", type: ");
		result.append(type);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} //DmacttypeImpl
