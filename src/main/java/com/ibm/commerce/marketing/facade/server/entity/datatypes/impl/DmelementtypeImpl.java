/*
 * Holds one element-type record as an EMF data object: an int id, type and description strings, an
 * optcounter short, and a list of Dmeletemplate objects that refer back to this record. Each
 * setter stores its value and, when listeners need it, sends a SET notification tagged with a
 * literal feature ID. The reflective eGet, eSet, eUnset and eIsSet methods switch on those same
 * IDs and delegate to the typed accessors, so each literal must match the package metadata
 * returned by eStaticClass. The template list is created on first access and kept two-way, with
 * changes from the other side arriving through eInverseAdd and eInverseRemove.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementtype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;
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
 * An implementation of the model object '<em><b>Dmelementtype</b></em>': a type of activity element, such as trigger, target or action (DMELEMENTTYPE). Its feature IDs follow
 * the order of the features of Dmelementtype, from 0.
 */
public class DmelementtypeImpl extends EDataObjectImpl implements Dmelementtype {
	private static final long serialVersionUID = 1L;

	protected static final int DMELEMENTTYPE_ID_EDEFAULT = 0;

	/**
	 * Holds 0 until set; because eIsSet compares against 0, an id explicitly set to 0 still
	 * reports as not set.
	 */
	protected int dmelementtype_id = DMELEMENTTYPE_ID_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Stays null until getDmeletemplateForDmelementtype first runs; eIsSet reads this field
	 * directly, so asking whether it is set never creates the list.
	 */
	protected EList dmeletemplateForDmelementtype;

	protected DmelementtypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.eINSTANCE.getDmelementtype();
	}

	@Override
	public int getDmelementtype_id() {
		return dmelementtype_id;
	}

	/**
	 * Notifies even when the new value equals the old one, since there is no equality check; the
	 * notification carries feature ID 0 and the old and new ints.
	 */
	@Override
	public void setDmelementtype_id(int newDmelementtype_id) {
		int oldDmelementtype_id = dmelementtype_id;
		dmelementtype_id = newDmelementtype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmelementtype_id, dmelementtype_id));
	}

	/**
	 * Feature 1 is read through this getter and written through setType below; both act on the
	 * same type field.
	 */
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

	/**
	 * Builds the list lazily as feature 4 of this object; it takes Dmeletemplate instances, and
	 * each add or remove also updates the template's opposite reference, so both ends stay in
	 * agreement.
	 */
	@Override
	public List getDmeletemplateForDmelementtype() {
		if (dmeletemplateForDmelementtype == null) {
			// 15 is the feature ID of the opposite reference on Dmeletemplate
			dmeletemplateForDmelementtype = new EObjectWithInverseEList(Dmeletemplate.class, this, 4, 15);
		}
		return dmeletemplateForDmelementtype;
	}

	/**
	 * Runs when a Dmeletemplate points its reference at this object; basicAdd inserts it without
	 * updating the opposite side again, which would otherwise loop back to the template.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList) getDmeletemplateForDmelementtype()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Mirror of eInverseAdd: a template that drops its reference is taken out of the list without
	 * calling back into it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList) getDmeletemplateForDmelementtype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed so every feature comes back as an Object; resolve and
	 * coreType matter only to the superclass, for IDs not handled here.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return Integer.valueOf(getDmelementtype_id());
			case 1:
				return getType_();
			case 2:
				return getDescription();
			case 3:
				return Short.valueOf(getOptcounter());
			case 4:
				return getDmeletemplateForDmelementtype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match the feature type: a null for feature 0 or 3 throws on unboxing, and a
	 * wrong type throws on the cast, before any field changes.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmelementtype_id((Integer) newValue);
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
			// Clearing first removes the back-reference from templates not in the new collection;
			// addAll then links each new member to this object.
			case 4:
				getDmeletemplateForDmelementtype().clear();
				getDmeletemplateForDmelementtype().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so an unset still sends a SET notification whose new value is
	 * the default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmelementtype_id(DMELEMENTTYPE_ID_EDEFAULT);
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
			// Empties the list rather than dropping it; an emptied list and one never created both
			// read as not set in eIsSet.
			case 4:
				getDmeletemplateForDmelementtype().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmelementtype_id != DMELEMENTTYPE_ID_EDEFAULT;
			case 1:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				return dmeletemplateForDmelementtype != null && !dmeletemplateForDmelementtype.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy's attribute values are not loaded, so only the superclass form is printed; otherwise
	 * the four attributes are appended, null strings printing as null and the template list left
	 * out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmelementtype_id: ");
		result.append(dmelementtype_id);
		result.append(", type: ");
		result.append(type);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} //DmelementtypeImpl
