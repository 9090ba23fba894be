/*
 * Holds one link record of the wallet model as an EMF data object: two long ids, a short type, a
 * short counter and two single-valued references to Walletitem. Each setter stores the value and,
 * when eNotificationRequired() is true, fires a SET notification tagged with the feature ID (0 to
 * 5). The two reference setters also update the opposite end on the Walletitem. They gather those
 * notifications in one NotificationChain and dispatch it once. The reflective
 * eGet/eSet/eUnset/eIsSet methods route feature IDs 0 to 5 to the typed accessors and pass any
 * other ID to EDataObjectImpl.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes.impl;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wirel;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class WirelImpl extends EDataObjectImpl implements Wirel {
	private static final long serialVersionUID=1L;

	/**
	 * eIsSet compares each attribute against its default, so an attribute explicitly set to 0
	 * reads as unset.
	 */
	protected static final long WALLETITEM_ID_PNT_EDEFAULT = 0L;

	
	protected long walletitem_id_pnt=WALLETITEM_ID_PNT_EDEFAULT;

	
	protected static final long WALLETITEM_ID_CHD_EDEFAULT = 0L;

	
	protected long walletitem_id_chd=WALLETITEM_ID_CHD_EDEFAULT;

	
	protected static final short TYPE_EDEFAULT = 0;

	
	protected short type = TYPE_EDEFAULT;

	
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Feature 4, paired with feature 15 on Walletitem. Change it only through the setter or the
	 * inverse callbacks below, or the two ends stop matching.
	 */
	protected Walletitem walletitemForWirel;

	/**
	 * Feature 5, paired with feature 16 on Walletitem, kept consistent the same way as feature 4.
	 */
	protected Walletitem walletitemForWirel2;

	/**
	 * The constructor is protected, so only subclasses or code in this package can create
	 * instances.
	 */
	protected WirelImpl() {
		super();
	}

	/**
	 * Feature IDs 0 to 5 used throughout this class index the features of this metaclass.
	 */
	protected EClass eStaticClass() {
		return WalletEntityPackage.Literals.WIREL;
	}

	public long getWalletitem_id_pnt() {
		return walletitem_id_pnt;
	}

	/**
	 * The old value is captured before the write so listeners get both old and new. A notification
	 * is sent even when the value does not change.
	 */
	public void setWalletitem_id_pnt(long newWalletitem_id_pnt) {
		long oldWalletitem_id_pnt = walletitem_id_pnt;
		walletitem_id_pnt = newWalletitem_id_pnt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldWalletitem_id_pnt, walletitem_id_pnt));
	}

	public long getWalletitem_id_chd() {
		return walletitem_id_chd;
	}

	public void setWalletitem_id_chd(long newWalletitem_id_chd) {
		long oldWalletitem_id_chd = walletitem_id_chd;
		walletitem_id_chd = newWalletitem_id_chd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldWalletitem_id_chd, walletitem_id_chd));
	}

	public short getType_() {
		return type;
	}

	public void setType(short newType) {
		short oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
	}

	public Walletitem getWalletitemForWirel() {
		return walletitemForWirel;
	}

	/**
	 * Changes only this end and adds its notification to msgs, starting a chain if msgs is null.
	 * The caller must dispatch the returned chain, and the Walletitem side is not touched here.
	 */
	public NotificationChain basicSetWalletitemForWirel(Walletitem newWalletitemForWirel, NotificationChain msgs) {
		Walletitem oldWalletitemForWirel = walletitemForWirel;
		walletitemForWirel = newWalletitemForWirel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldWalletitemForWirel, newWalletitemForWirel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setWalletitemForWirel(Walletitem newWalletitemForWirel) {
		// Compares by identity. Setting the same object again skips all inverse work and only
		// sends a notification whose old and new values are equal.
		if (newWalletitemForWirel != walletitemForWirel) {
			NotificationChain msgs = null;
			// 15 is the opposite feature on Walletitem
			if (walletitemForWirel != null)
				msgs = ((InternalEObject)walletitemForWirel).eInverseRemove(this, 15, Walletitem.class, msgs);
			// The old Walletitem is detached before the new one is attached and the field is
			// written last. All resulting notifications go out in one dispatch, after both sides
			// agree.
			if (newWalletitemForWirel != null)
				msgs = ((InternalEObject)newWalletitemForWirel).eInverseAdd(this, 15, Walletitem.class, msgs);
			msgs = basicSetWalletitemForWirel(newWalletitemForWirel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newWalletitemForWirel, newWalletitemForWirel));
	}

	public Walletitem getWalletitemForWirel2() {
		return walletitemForWirel2;
	}

	public NotificationChain basicSetWalletitemForWirel2(Walletitem newWalletitemForWirel2, NotificationChain msgs) {
		Walletitem oldWalletitemForWirel2 = walletitemForWirel2;
		walletitemForWirel2 = newWalletitemForWirel2;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldWalletitemForWirel2, newWalletitemForWirel2);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setWalletitemForWirel, using feature 5 here and 16 on Walletitem.
	 */
	public void setWalletitemForWirel2(Walletitem newWalletitemForWirel2) {
		if (newWalletitemForWirel2 != walletitemForWirel2) {
			NotificationChain msgs = null;
			// 16 is the opposite feature on Walletitem
			if (walletitemForWirel2 != null)
				msgs = ((InternalEObject)walletitemForWirel2).eInverseRemove(this, 16, Walletitem.class, msgs);
			if (newWalletitemForWirel2 != null)
				msgs = ((InternalEObject)newWalletitemForWirel2).eInverseAdd(this, 16, Walletitem.class, msgs);
			msgs = basicSetWalletitemForWirel2(newWalletitemForWirel2, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newWalletitemForWirel2, newWalletitemForWirel2));
	}

	
	/**
	 * Called when a Walletitem sets its own side of the link. This object first leaves its current
	 * Walletitem, then stores otherEnd. Example: if this points at A and B links to it with ID 4,
	 * A.eInverseRemove(this, 15) runs, then the field becomes B.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				if (walletitemForWirel != null)
					msgs = ((InternalEObject)walletitemForWirel).eInverseRemove(this, 15, Walletitem.class, msgs);
				return basicSetWalletitemForWirel((Walletitem)otherEnd, msgs);
			case 5:
				if (walletitemForWirel2 != null)
					msgs = ((InternalEObject)walletitemForWirel2).eInverseRemove(this, 16, Walletitem.class, msgs);
				return basicSetWalletitemForWirel2((Walletitem)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	
	/**
	 * Clears only the local field. The Walletitem calling this has already handled its own side,
	 * so no further inverse call is made.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetWalletitemForWirel(null, msgs);
			case 5:
				return basicSetWalletitemForWirel2(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	
	/**
	 * The primitive fields are returned boxed. The resolve and coreType flags are not read for
	 * features 0 to 5.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getWalletitem_id_pnt());
			case 1:
				return new Long(getWalletitem_id_chd());
			case 2:
				return new Short(getType_());
			case 3:
				return new Short(getOptcounter());
			case 4:
				return getWalletitemForWirel();
			case 5:
				return getWalletitemForWirel2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	/**
	 * newValue must match the feature's type. Long and Short values are unboxed, and any other
	 * type throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setWalletitem_id_pnt((Long)newValue);
				return;
			case 1:
				setWalletitem_id_chd((Long)newValue);
				return;
			case 2:
				setType(((Short)newValue).shortValue());
				return;
			case 3:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 4:
				setWalletitemForWirel((Walletitem)newValue);
				return;
			case 5:
				setWalletitemForWirel2((Walletitem)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	/**
	 * Resets go through the setters, so listeners are notified and, for 4 and 5, the Walletitem
	 * side is detached too.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setWalletitem_id_pnt(WALLETITEM_ID_PNT_EDEFAULT);
				return;
			case 1:
				setWalletitem_id_chd(WALLETITEM_ID_CHD_EDEFAULT);
				return;
			case 2:
				setType(TYPE_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 4:
				setWalletitemForWirel((Walletitem)null);
				return;
			case 5:
				setWalletitemForWirel2((Walletitem)null);
				return;
		}
		super.eUnset(featureID);
	}

	
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return walletitem_id_pnt != WALLETITEM_ID_PNT_EDEFAULT;
			case 1:
				return walletitem_id_chd != WALLETITEM_ID_CHD_EDEFAULT;
			case 2:
				return type != TYPE_EDEFAULT;
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				return walletitemForWirel != null;
			case 5:
				return walletitemForWirel2 != null;
		}
		return super.eIsSet(featureID);
	}

	
	/**
	 * Proxies print only the superclass text. The two references are never included in the output.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (walletitem_id_pnt: ");
		result.append(walletitem_id_pnt);
		result.append(", walletitem_id_chd: ");
		result.append(walletitem_id_chd);
		result.append(", type: ");
		result.append(type);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

}
