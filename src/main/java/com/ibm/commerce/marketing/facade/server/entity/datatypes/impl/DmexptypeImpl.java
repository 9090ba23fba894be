package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexptype;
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
 * An implementation of the model object '<em><b>Dmexptype</b></em>'.
 * <p>
 * The following features are implemented; their feature IDs (0 to 4) follow this order:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexptypeImpl#getDmexptype_id <em>Dmexptype id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexptypeImpl#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexptypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexptypeImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexptypeImpl#getDmactivityForDmexptype <em>Dmactivity For Dmexptype</em>}</li>
 * </ul>
 */
public class DmexptypeImpl extends EDataObjectImpl implements Dmexptype {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getDmexptype_id() <em>Dmexptype id</em>}' attribute.
	 * @see #getDmexptype_id()
	 */
	protected static final short DMEXPTYPE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmexptype_id() <em>Dmexptype id</em>}' attribute.
	 * @see #getDmexptype_id()
	 */
	protected short dmexptype_id = DMEXPTYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDmactivityForDmexptype() <em>Dmactivity For Dmexptype</em>}' reference list.
	 * @see #getDmactivityForDmexptype()
	 */
	protected EList dmactivityForDmexptype;

	protected DmexptypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs 0 to 4 follow this metaclass. ID 4 is the activity list, which is the
		// inverse of feature 29 on Dmactivity.
		return MarketingEntityPackage.Literals.DMEXPTYPE;
	}

	@Override
	public short getDmexptype_id() {
		return dmexptype_id;
	}

	@Override
	public void setDmexptype_id(short newDmexptype_id) {
		short oldDmexptype_id = dmexptype_id;
		dmexptype_id = newDmexptype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmexptype_id, dmexptype_id));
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
	public List getDmactivityForDmexptype() {
		// The list is built on first access with this object as owner and feature ID 4. Adding or
		// removing an activity through it also updates that activity's opposite reference.
		if (dmactivityForDmexptype == null) {
			// 29 is the feature ID of the opposite reference on Dmactivity
			dmactivityForDmexptype = new EObjectWithInverseEList(Dmactivity.class, this, 4, 29);
		}
		return dmactivityForDmexptype;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// This is reached when the opposite end links to this object. basicAdd stores the
				// entry without calling back into the activity, so the two sides do not keep
				// updating each other.
				return ((InternalEList)getDmactivityForDmexptype()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// This is reached when the opposite end unlinks this object. basicRemove drops the
				// entry without calling back into the activity.
				return ((InternalEList)getDmactivityForDmexptype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Both short features come back as a Short. eSet must receive a Short for IDs 0
				// and 3, and a null value there throws NullPointerException on unboxing.
				return new Short(getDmexptype_id());
			case 1:
				return getType_();
			case 2:
				return getDescription();
			case 3:
				return new Short(getOptcounter());
			case 4:
				return getDmactivityForDmexptype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmexptype_id((Short) newValue);
				return;
			case 1:
				// Feature 1 is written through setType but read through getType_.
				setType((String) newValue);
				return;
			case 2:
				setDescription((String) newValue);
				return;
			case 3:
				setOptcounter((Short) newValue);
				return;
			case 4:
				// The contents are replaced in two steps. Clearing first drops every current
				// activity together with its back-reference, then addAll links the new ones; the
				// value must be a Collection.
				getDmactivityForDmexptype().clear();
				getDmactivityForDmexptype().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmexptype_id(DMEXPTYPE_ID_EDEFAULT);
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
				// Unsetting empties the list rather than setting the field to null.
				getDmactivityForDmexptype().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmexptype_id != DMEXPTYPE_ID_EDEFAULT;
			case 1:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				// A list that was never created and an empty list both count as unset. Reading the
				// field directly avoids creating the list just to answer.
				return dmactivityForDmexptype != null && !dmactivityForDmexptype.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmexptype_id: ");
		result.append(dmexptype_id);
		result.append(", type: ");
		result.append(type);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmexptypeImpl
