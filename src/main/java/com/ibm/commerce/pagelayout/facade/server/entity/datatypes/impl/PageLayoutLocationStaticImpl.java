/*
 * Holds one static page-layout location as an EMF/SDO data object: seven attribute values plus a
 * two-way reference to a PageLayout. Each setter stores the new value and, when listeners are
 * attached, sends a SET notification with the old and new values under a numeric feature ID from 0
 * to 7. The reflective eGet, eSet, eUnset and eIsSet switch on those same IDs, so an ID must match
 * across setters, notifications and switches. The reference at ID 7 is kept in step with its
 * opposite end in PageLayout (ID 24) through eInverseAdd and eInverseRemove. A NotificationChain
 * gathers the events and dispatches them after both ends are updated.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class PageLayoutLocationStaticImpl extends EDataObjectImpl implements
		PageLayoutLocationStatic {

	private static final long serialVersionUID = 1L;
	/**
	 * Each EDEFAULT constant is the starting value of its field, the value eUnset restores, and
	 * the value eIsSet compares against. A field explicitly set back to its default reads as
	 * unset; for example, setPageLocationStaticId(0) makes eIsSet(0) return false.
	 */
	protected static final long PAGE_LOCATION_STATIC_ID_EDEFAULT = 0L;

	protected long pageLocationStaticId = PAGE_LOCATION_STATIC_ID_EDEFAULT;

	protected static final long PAGE_LAYOUT_ID_EDEFAULT = 0L;

	protected long pageLayoutId = PAGE_LAYOUT_ID_EDEFAULT;

	protected static final long OWNER_ID_EDEFAULT = 0L;

	protected long ownerId = OWNER_ID_EDEFAULT;

	protected static final String LOCATION_NAME_EDEFAULT = null;

	protected String locationName = LOCATION_NAME_EDEFAULT;

	protected static final short IS_DEFAULT_EDEFAULT = 0;

	protected short isDefault = IS_DEFAULT_EDEFAULT;

	protected static final double SEQ_EDEFAULT = 0.0;

	protected double seq = SEQ_EDEFAULT;

	/**
	 * This default is a boxed zero, not null, so eIsSet(6) uses equals. A null optcounter
	 * therefore counts as set, and so does any nonzero Short.
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	// Feature ID 7; the opposite reference in PageLayout has feature ID 24.
	protected PageLayout pageLayoutForPageLayoutLocationStatic;

	protected PageLayoutLocationStaticImpl() {
		super();
	}

	/**
	 * Returns the package literal that EMF reflection uses as this object's metaclass.
	 */
	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_LOCATION_STATIC;
	}

	public long getPageLocationStaticId() {
		return pageLocationStaticId;
	}

	/**
	 * The old value is captured before assignment so the notification can carry both values. The
	 * eNotificationRequired check skips building the event when no adapter listens. Feature ID 0
	 * here must match case 0 in the reflective switches; the other setters follow the same pattern
	 * with IDs 1 to 6.
	 */
	public void setPageLocationStaticId(long newPageLocationStaticId) {
		long oldPageLocationStaticId = pageLocationStaticId;
		pageLocationStaticId = newPageLocationStaticId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldPageLocationStaticId, pageLocationStaticId));
	}

	public long getPageLayoutId() {
		return pageLayoutId;
	}

	public void setPageLayoutId(long newPageLayoutId) {
		long oldPageLayoutId = pageLayoutId;
		pageLayoutId = newPageLayoutId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldPageLayoutId, pageLayoutId));
	}

	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long newOwnerId) {
		long oldOwnerId = ownerId;
		ownerId = newOwnerId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldOwnerId, ownerId));
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String newLocationName) {
		String oldLocationName = locationName;
		locationName = newLocationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldLocationName, locationName));
	}

	public short getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(short newIsDefault) {
		short oldIsDefault = isDefault;
		isDefault = newIsDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldIsDefault, isDefault));
	}

	public double getSeq() {
		return seq;
	}

	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					oldSeq, seq));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldOptcounter, optcounter));
	}

	public PageLayout getPageLayoutForPageLayoutLocationStatic() {
		return pageLayoutForPageLayoutLocationStatic;
	}

	/**
	 * Changes only this end of the reference and never calls the PageLayout side. If msgs is null,
	 * the new SET event starts the chain; otherwise it is appended. The caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetPageLayoutForPageLayoutLocationStatic(
			PageLayout newPageLayoutForPageLayoutLocationStatic,
			NotificationChain msgs) {
		PageLayout oldPageLayoutForPageLayoutLocationStatic = pageLayoutForPageLayoutLocationStatic;
		pageLayoutForPageLayoutLocationStatic = newPageLayoutForPageLayoutLocationStatic;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					7,
					oldPageLayoutForPageLayoutLocationStatic,
					newPageLayoutForPageLayoutLocationStatic);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPageLayoutForPageLayoutLocationStatic(
			PageLayout newPageLayoutForPageLayoutLocationStatic) {
		// The inverse calls run only when the reference actually changes. Setting the same layout
		// again skips them, but the else branch still sends a SET whose old and new values are the
		// same object.
		if (newPageLayoutForPageLayoutLocationStatic != pageLayoutForPageLayoutLocationStatic) {
			NotificationChain msgs = null;
			// The object leaves its old layout first, then joins the new one, then records the
			// change locally, and all queued events are dispatched together. Moving from layout A
			// to layout B runs A.eInverseRemove, then B.eInverseAdd, then basicSet records A to B,
			// and finally one dispatch.
			if (pageLayoutForPageLayoutLocationStatic != null)
				msgs = ((InternalEObject) pageLayoutForPageLayoutLocationStatic)
						.eInverseRemove(
								this,
								24,
								PageLayout.class, msgs);
			if (newPageLayoutForPageLayoutLocationStatic != null)
				msgs = ((InternalEObject) newPageLayoutForPageLayoutLocationStatic)
						.eInverseAdd(
								this,
								24,
								PageLayout.class, msgs);
			msgs = basicSetPageLayoutForPageLayoutLocationStatic(
					newPageLayoutForPageLayoutLocationStatic, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					7,
					newPageLayoutForPageLayoutLocationStatic,
					newPageLayoutForPageLayoutLocationStatic));
	}

	/**
	 * Called by the PageLayout side when it adds this object under its feature 24. For ID 7, this
	 * end first leaves any current layout, so the object belongs to at most one layout. It then
	 * sets its field without calling the new layout back, since that side is already updating
	 * itself.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			if (pageLayoutForPageLayoutLocationStatic != null)
				msgs = ((InternalEObject) pageLayoutForPageLayoutLocationStatic)
						.eInverseRemove(
								this,
								24,
								PageLayout.class, msgs);
			return basicSetPageLayoutForPageLayoutLocationStatic(
					(PageLayout) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the opposite end drops this object; for ID 7 the field is cleared without
	 * calling back into PageLayout.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			return basicSetPageLayoutForPageLayoutLocationStatic(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive fields are boxed into wrapper objects. The resolve and coreType flags matter only
	 * for features passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Long(getPageLocationStaticId());
		case 1:
			return new Long(getPageLayoutId());
		case 2:
			return new Long(getOwnerId());
		case 3:
			return getLocationName();
		case 4:
			return new Short(getIsDefault());
		case 5:
			return new Double(getSeq());
		case 6:
			return getOptcounter();
		case 7:
			return getPageLayoutForPageLayoutLocationStatic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are unboxed by cast, so the wrapper type must match the feature: eSet(5,
	 * Double.valueOf(2.5)) calls setSeq(2.5). A Long passed for ID 5 throws ClassCastException,
	 * and null for a primitive feature throws NullPointerException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setPageLocationStaticId(((Long) newValue).longValue());
			return;
		case 1:
			setPageLayoutId(((Long) newValue).longValue());
			return;
		case 2:
			setOwnerId(((Long) newValue).longValue());
			return;
		case 3:
			setLocationName((String) newValue);
			return;
		case 4:
			setIsDefault(((Short) newValue).shortValue());
			return;
		case 5:
			setSeq(((Double) newValue).doubleValue());
			return;
		case 6:
			setOptcounter((Short) newValue);
			return;
		case 7:
			setPageLayoutForPageLayoutLocationStatic((PageLayout) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting through the setters means listeners are notified. For ID 7, the object is also
	 * detached from its PageLayout through the inverse path instead of only nulling the field.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setPageLocationStaticId(PAGE_LOCATION_STATIC_ID_EDEFAULT);
			return;
		case 1:
			setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
			return;
		case 2:
			setOwnerId(OWNER_ID_EDEFAULT);
			return;
		case 3:
			setLocationName(LOCATION_NAME_EDEFAULT);
			return;
		case 4:
			setIsDefault(IS_DEFAULT_EDEFAULT);
			return;
		case 5:
			setSeq(SEQ_EDEFAULT);
			return;
		case 6:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 7:
			setPageLayoutForPageLayoutLocationStatic((PageLayout) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return pageLocationStaticId != PAGE_LOCATION_STATIC_ID_EDEFAULT;
		case 1:
			return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
		case 2:
			return ownerId != OWNER_ID_EDEFAULT;
		// The null-safe form works whichever default the attribute has; with a null default it
		// reduces to locationName != null.
		case 3:
			return LOCATION_NAME_EDEFAULT == null ? locationName != null
					: !LOCATION_NAME_EDEFAULT.equals(locationName);
		case 4:
			return isDefault != IS_DEFAULT_EDEFAULT;
		case 5:
			// Because -0.0 == 0.0 in Java, a seq of -0.0 reads as unset, while NaN never equals
			// the default and reads as set.
			return seq != SEQ_EDEFAULT;
		case 6:
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null
					: !OPTCOUNTER_EDEFAULT.equals(optcounter);
		case 7:
			// The reference counts as set exactly when a PageLayout is attached.
			return pageLayoutForPageLayoutLocationStatic != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy keeps the superclass text alone. Otherwise the attribute values are appended in
	 * feature order, and the PageLayout reference is left out.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLocationStaticId: ");
		result.append(pageLocationStaticId);
		result.append(", pageLayoutId: ");
		result.append(pageLayoutId);
		result.append(", ownerId: ");
		result.append(ownerId);
		result.append(", locationName: ");
		result.append(locationName);
		result.append(", isDefault: ");
		result.append(isDefault);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PageLayoutLocationStaticImpl
