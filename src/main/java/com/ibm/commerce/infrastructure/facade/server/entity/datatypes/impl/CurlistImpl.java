/*
 * Implements Curlist as an EMF data object holding a Storeent_id int, a Currstr string, an
 * Optcounter Short and one Storeent reference, with feature IDs 0 to 3. Typed setters store the
 * value and fire a SET notification when listeners want one. The reflective eGet, eSet, eUnset and
 * eIsSet methods switch on the same IDs and delegate to the typed accessors. The Storeent
 * reference is two-sided: setStoreentForCurlist updates the Storeent's feature 7 through
 * eInverseRemove and eInverseAdd, and the Storeent side calls back into eInverseAdd and
 * eInverseRemove here.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class CurlistImpl extends EDataObjectImpl implements Curlist {
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances come from subclasses or code in this package rather than from
	 * arbitrary callers.
	 */
	protected CurlistImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The CURLIST literal is the EClass that EMF uses for reflective access to this object.
		return InfrastructureEntityPackage.Literals.CURLIST;
	}

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}'
	 * attribute.
	 * 
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}'
	 * attribute.
	 * 
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrstr() <em>Currstr</em>}'
	 * attribute.
	 * 
	 * @see #getCurrstr()
	 */
	protected static final String CURRSTR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCurrstr() <em>Currstr</em>}'
	 * attribute.
	 * 
	 * @see #getCurrstr()
	 */
	protected String currstr = CURRSTR_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStoreentForCurlist()
	 * <em>Storeent For Curlist</em>}' reference.
	 * 
	 * @see #getStoreentForCurlist()
	 */
	protected Storeent storeentForCurlist;

	@Override
	public int getStoreent_id() {
		return storeent_id;
	}

	/**
	 * There is no equality check, so setting the current value still fires SET with equal old and
	 * new values; nothing is sent when no adapter listens.
	 */
	@Override
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldStoreent_id, storeent_id));
	}

	@Override
	public String getCurrstr() {
		return currstr;
	}

	@Override
	public void setCurrstr(String newCurrstr) {
		String oldCurrstr = currstr;
		currstr = newCurrstr;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldCurrstr, currstr));
	}

	@Override
	public Short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldOptcounter, optcounter));
	}

	@Override
	public Storeent getStoreentForCurlist() {
		return storeentForCurlist;
	}

	/**
	 * Changes only this end of the Storeent link and queues the event on msgs instead of sending
	 * it, starting a new chain when msgs is null; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetStoreentForCurlist(
			Storeent newStoreentForCurlist, NotificationChain msgs) {
		Storeent oldStoreentForCurlist = storeentForCurlist;
		storeentForCurlist = newStoreentForCurlist;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 3, oldStoreentForCurlist,
					newStoreentForCurlist);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends in step: detach from the old Storeent, attach to the new one, then set the
	 * field, and send all queued events in one dispatch.
	 */
	@Override
	public void setStoreentForCurlist(Storeent newStoreentForCurlist) {
		// Identity check: a different Storeent goes through detach and attach, while the same one
		// changes nothing but still sends a SET with equal old and new values.
		if (newStoreentForCurlist != storeentForCurlist) {
			NotificationChain msgs = null;
			// Feature 7 with Storeent.class picks the Storeent-side feature that this object
			// leaves or joins.
			if (storeentForCurlist != null)
				msgs = ((InternalEObject) storeentForCurlist).eInverseRemove(
						this, 7, Storeent.class, msgs);
			if (newStoreentForCurlist != null)
				msgs = ((InternalEObject) newStoreentForCurlist).eInverseAdd(
						this, 7, Storeent.class, msgs);
			msgs = basicSetStoreentForCurlist(newStoreentForCurlist, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					newStoreentForCurlist, newStoreentForCurlist));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		// The Storeent side is adding this object, so the current Storeent is first told to drop
		// it; the object is linked to at most one Storeent.
		case 3:
			if (storeentForCurlist != null)
				msgs = ((InternalEObject) storeentForCurlist).eInverseRemove(
						this, 7, Storeent.class, msgs);
			return basicSetStoreentForCurlist((Storeent) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			// Clears the field without calling back, because the Storeent side is already removing
			// this object.
			return basicSetStoreentForCurlist(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes the int id; resolve and coreType do not change the result for these four features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Integer(getStoreent_id());
		case 1:
			return getCurrstr();
		case 2:
			return getOptcounter();
		case 3:
			return getStoreentForCurlist();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A null value throws NullPointerException on unboxing and a non-Integer throws
			// ClassCastException.
			setStoreent_id(((Integer) newValue).intValue());
			return;
		case 1:
			setCurrstr((String) newValue);
			return;
		case 2:
			setOptcounter((Short) newValue);
			return;
		case 3:
			setStoreentForCurlist((Storeent) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setStoreent_id(STOREENT_ID_EDEFAULT);
			return;
		case 1:
			setCurrstr(CURRSTR_EDEFAULT);
			return;
		case 2:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 3:
			setStoreentForCurlist((Storeent) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// An id explicitly set to 0 cannot be told apart from one never set.
			if (storeent_id != 0) {
				return true;
			}
			return false;
		case 1:
			return CURRSTR_EDEFAULT == null ? currstr != null : !CURRSTR_EDEFAULT
					.equals(currstr);
		case 2:
			// The default is (short) 0, so a Short of 0 reads unset while null reads set, because
			// the default does not equal null.
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT
					.equals(optcounter);
		case 3:
			if (storeentForCurlist != null) {
				return true;
			}
			return false;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base form; otherwise the three attributes are appended and the
	 * Storeent reference is left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (storeent_id: ");
		result.append(storeent_id);
		result.append(", currstr: ");
		result.append(currstr);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

}
