/*
 * An EMF data object for one personalization attribute row, holding four column values and a link
 * to its owning item. Each setter swaps its field and sends a SET notification with the feature
 * number and the old and new value, but only when eNotificationRequired() is true. The reflective
 * eGet, eSet, eUnset and eIsSet dispatch on feature numbers 0 to 4 to the same accessors. The item
 * link is two-sided: setting it here also updates the item's attribute list through eInverseRemove
 * and eInverseAdd. The inverse methods below update only this side when they are called from the
 * other end.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A personalization attribute of a gift item: features 0 to 3 are the columns, feature 4 the item
 * it belongs to, whose list of attributes (feature 16 of Grgftitm) is the other end.
 */
public class GrperattrImpl extends EDataObjectImpl implements Grperattr {
	private static final long serialVersionUID = 1L;

	protected String perattr_id = PERATTR_ID_EDEFAULT;

	protected static final String PERATTR_ID_EDEFAULT = null;

	protected long giftitem_id = GIFTITEM_ID_EDEFAULT;

	protected static final long GIFTITEM_ID_EDEFAULT = 0L;

	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	protected static final Short OPTCOUNTER_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	/**
	 * Writing this through basicSetGrgftitmForGrperattr alone leaves the item's attribute list
	 * unchanged; setGrgftitmForGrperattr updates both ends.
	 */
	protected Grgftitm grgftitmForGrperattr;

	protected GrperattrImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GRPERATTR;
	}

	public String getPerattr_id() {
		return perattr_id;
	}

	public void setPerattr_id(String newPerattr_id) {
		String oldPerattr_id = perattr_id;
		perattr_id = newPerattr_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldPerattr_id, perattr_id));
	}

	public long getGiftitem_id() {
		return giftitem_id;
	}

	public void setGiftitem_id(long newGiftitem_id) {
		long oldGiftitem_id = giftitem_id;
		giftitem_id = newGiftitem_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldGiftitem_id, giftitem_id));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldOptcounter, optcounter));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldValue, value));
	}

	public Grgftitm getGrgftitmForGrperattr() {
		return grgftitmForGrperattr;
	}

	/**
	 * Sets only this end and adds its notification to msgs, creating the chain when msgs is null;
	 * the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetGrgftitmForGrperattr(
			Grgftitm newGrgftitmForGrperattr, NotificationChain msgs) {
		Grgftitm oldGrgftitmForGrperattr = grgftitmForGrperattr;
		grgftitmForGrperattr = newGrgftitmForGrperattr;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 4, oldGrgftitmForGrperattr,
					newGrgftitmForGrperattr);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setGrgftitmForGrperattr(Grgftitm newGrgftitmForGrperattr) {
		// This is an identity comparison: passing the current item again skips the list updates
		// and, when notifications are required, sends one whose old and new values are the same
		// object.
		if (newGrgftitmForGrperattr != grgftitmForGrperattr) {
			NotificationChain msgs = null;
			// The old item is asked to drop this attribute from its feature 16 first, and then the
			// new item is asked to add it; each call returns the growing chain.
			if (grgftitmForGrperattr != null)
				msgs = ((InternalEObject) grgftitmForGrperattr).eInverseRemove(
						this, 16, Grgftitm.class, msgs);
			if (newGrgftitmForGrperattr != null)
				msgs = ((InternalEObject) newGrgftitmForGrperattr).eInverseAdd(
						this, 16, Grgftitm.class, msgs);
			// The local field is set last, and dispatch sends every gathered notification
			// together, after both lists and this field have changed.
			msgs = basicSetGrgftitmForGrperattr(newGrgftitmForGrperattr, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					newGrgftitmForGrperattr, newGrgftitmForGrperattr));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			// Reached when an item adds this attribute to its list: any previous item first drops
			// the attribute, so it sits in at most one item's list, and then only this field is
			// set, without calling the new item back.
			if (grgftitmForGrperattr != null)
				msgs = ((InternalEObject) grgftitmForGrperattr).eInverseRemove(this,
						16, Grgftitm.class, msgs);
			return basicSetGrgftitmForGrperattr((Grgftitm) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			// Clears only the local field and does not call back into the item.
			return basicSetGrgftitmForGrperattr(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPerattr_id();
		case 1:
			return Long.valueOf(getGiftitem_id());
		case 2:
			return getOptcounter();
		case 3:
			return getValue();
		case 4:
			return getGrgftitmForGrperattr();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setPerattr_id((String) newValue);
			return;
		case 1:
			// Expects a Long: a null value throws NullPointerException at longValue, and any other
			// type throws ClassCastException.
			setGiftitem_id(((Long) newValue).longValue());
			return;
		case 2:
			setOptcounter((Short) newValue);
			return;
		case 3:
			setValue((String) newValue);
			return;
		case 4:
			setGrgftitmForGrperattr((Grgftitm) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setPerattr_id(PERATTR_ID_EDEFAULT);
			return;
		case 1:
			setGiftitem_id(GIFTITEM_ID_EDEFAULT);
			return;
		case 2:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 3:
			setValue(VALUE_EDEFAULT);
			return;
		case 4:
			// Unsetting the item also removes this attribute from that item's list, through the
			// same path as a normal set.
			setGrgftitmForGrperattr((Grgftitm) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// With a null default, set means non-null: an id that was stored and then set back to
			// null reports false.
			return PERATTR_ID_EDEFAULT == null ? perattr_id != null : !PERATTR_ID_EDEFAULT.equals(perattr_id);
		case 1:
			// Zero counts as unset, so setGiftitem_id(0L) makes eIsSet(1) false even though a
			// value was written.
			return giftitem_id != GIFTITEM_ID_EDEFAULT;
		case 2:
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
		case 3:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case 4:
			return grgftitmForGrperattr != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the inherited form, without its field values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (perattr_id: ");
		result.append(perattr_id);
		result.append(", giftitem_id: ");
		result.append(giftitem_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

}
