/*
 * An EMF data object that holds six attribute values and two single-valued references, and reports
 * each change to listening adapters. eGet, eSet, eUnset and eIsSet route by feature ID, 0 through
 * 7, to the typed accessors and fields. The two reference setters keep the other object's opposite
 * feature in step by calling its eInverseRemove or eInverseAdd, with IDs 5 and 12. They gather
 * every resulting notification into one chain and dispatch it at the end. The other object calls
 * back through this class's own eInverseAdd and eInverseRemove, which only set this side, so the
 * two ends do not loop.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmemspotcmd</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getDmemspotcmd_id <em>Dmemspotcmd id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getContenttype <em>Contenttype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getEmspot_id <em>Emspot id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getDmemspotord_id <em>Dmemspotord id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getDmemspotordForDmemspotcmd <em>Dmemspotord For Dmemspotcmd</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcmdImpl#getEmspotForDmemspotcmd <em>Emspot For Dmemspotcmd</em>}</li>
 * </ul>
 * Feature IDs follow this order, from 0 to 7.
 * </p>
 */
public class DmemspotcmdImpl extends EDataObjectImpl implements Dmemspotcmd {
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getDmemspotcmd_id() <em>Dmemspotcmd id</em>}' attribute.
	 * @see #getDmemspotcmd_id()
	 */
	protected static final int DMEMSPOTCMD_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmemspotcmd_id() <em>Dmemspotcmd id</em>}' attribute.
	 * @see #getDmemspotcmd_id()
	 */
	protected int dmemspotcmd_id = DMEMSPOTCMD_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * @see #getContenttype()
	 */
	protected static final String CONTENTTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * @see #getContenttype()
	 */
	protected String contenttype = CONTENTTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * @see #getEmspot_id()
	 */
	protected static final Integer EMSPOT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * @see #getEmspot_id()
	 */
	protected Integer emspot_id = EMSPOT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmemspotord_id() <em>Dmemspotord id</em>}' attribute.
	 * @see #getDmemspotord_id()
	 */
	protected static final Integer DMEMSPOTORD_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDmemspotord_id() <em>Dmemspotord id</em>}' attribute.
	 * @see #getDmemspotord_id()
	 */
	protected Integer dmemspotord_id = DMEMSPOTORD_ID_EDEFAULT;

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
	 * The cached value of the '{@link #getDmemspotordForDmemspotcmd() <em>Dmemspotord For Dmemspotcmd</em>}' reference.
	 * @see #getDmemspotordForDmemspotcmd()
	 */
	protected Dmemspotord dmemspotordForDmemspotcmd;

	/**
	 * The cached value of the '{@link #getEmspotForDmemspotcmd() <em>Emspot For Dmemspotcmd</em>}' reference.
	 * @see #getEmspotForDmemspotcmd()
	 */
	protected Emspot emspotForDmemspotcmd;

	/**
	 * Protected, so only subclasses and this package can construct it. Every field starts at its
	 * EDEFAULT value, or null for the two references.
	 */
	protected DmemspotcmdImpl() {
		super();
	}

	/**
	 * Supplies the EClass that EMF uses as this object's type for reflective access and for the
	 * feature IDs used below.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEMSPOTCMD;
	}

	public int getDmemspotcmd_id() {
		return dmemspotcmd_id;
	}

	/**
	 * Keeps the old value, assigns, and notifies only when an adapter is listening. Feature ID 0
	 * must match case 0 in eGet, eSet, eUnset and eIsSet. A notification is sent even when the
	 * value does not change: setting 5 over 5 reports old 5 and new 5.
	 */
	public void setDmemspotcmd_id(int newDmemspotcmd_id) {
		int oldDmemspotcmd_id = dmemspotcmd_id;
		dmemspotcmd_id = newDmemspotcmd_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmemspotcmd_id, dmemspotcmd_id));
	}

	public String getContenttype() {
		return contenttype;
	}

	/**
	 * Null is accepted and equals the default, so eIsSet(1) reports false after
	 * setContenttype(null).
	 */
	public void setContenttype(String newContenttype) {
		String oldContenttype = contenttype;
		contenttype = newContenttype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldContenttype, contenttype));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	/**
	 * Same pattern as the other attribute setters, with feature ID 2.
	 */
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
	}

	public Integer getEmspot_id() {
		return emspot_id;
	}

	/**
	 * Boxed, so null stays distinct from 0. Null is the default and means unset in eIsSet(3),
	 * while 0 counts as set.
	 */
	public void setEmspot_id(Integer newEmspot_id) {
		Integer oldEmspot_id = emspot_id;
		emspot_id = newEmspot_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEmspot_id, emspot_id));
	}

	public Integer getDmemspotord_id() {
		return dmemspotord_id;
	}

	/**
	 * Nullable like emspot_id, reported under feature ID 4.
	 */
	public void setDmemspotord_id(Integer newDmemspotord_id) {
		Integer oldDmemspotord_id = dmemspotord_id;
		dmemspotord_id = newDmemspotord_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDmemspotord_id, dmemspotord_id));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * Reported as feature ID 5. Through eSet the value must arrive as a Short: an Integer there
	 * fails the cast.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	public Dmemspotord getDmemspotordForDmemspotcmd() {
		return dmemspotordForDmemspotcmd;
	}

	/**
	 * Changes only this side of the link and never touches either referenced object. With
	 * listeners present, the SET notification becomes the chain if msgs was null, or is appended
	 * to it. The caller owns the returned chain and must dispatch it.
	 */
	public NotificationChain basicSetDmemspotordForDmemspotcmd(Dmemspotord newDmemspotordForDmemspotcmd, NotificationChain msgs) {
		Dmemspotord oldDmemspotordForDmemspotcmd = dmemspotordForDmemspotcmd;
		dmemspotordForDmemspotcmd = newDmemspotordForDmemspotcmd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldDmemspotordForDmemspotcmd, newDmemspotordForDmemspotcmd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the target changes, this object is first removed from the old target's feature 5, then
	 * added to the new one's, and only then stored here. The removal has to read the field before
	 * basicSet overwrites it. Setting the same object again skips all inverse work and only sends
	 * a touch notification whose old and new values are the same.
	 */
	public void setDmemspotordForDmemspotcmd(Dmemspotord newDmemspotordForDmemspotcmd) {
		if (newDmemspotordForDmemspotcmd != dmemspotordForDmemspotcmd) {
			NotificationChain msgs = null;
			// 5 is the opposite feature on Dmemspotord
			if (dmemspotordForDmemspotcmd != null)
				msgs = ((InternalEObject)dmemspotordForDmemspotcmd).eInverseRemove(this, 5, Dmemspotord.class, msgs);
			if (newDmemspotordForDmemspotcmd != null)
				msgs = ((InternalEObject)newDmemspotordForDmemspotcmd).eInverseAdd(this, 5, Dmemspotord.class, msgs);
			msgs = basicSetDmemspotordForDmemspotcmd(newDmemspotordForDmemspotcmd, msgs);
			// A single dispatch lets listeners see the changes on both ends only after both ends
			// agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newDmemspotordForDmemspotcmd, newDmemspotordForDmemspotcmd));
	}

	public Emspot getEmspotForDmemspotcmd() {
		return emspotForDmemspotcmd;
	}

	/**
	 * Counterpart of basicSetDmemspotordForDmemspotcmd for feature 7. It does not update the
	 * Emspot side.
	 */
	public NotificationChain basicSetEmspotForDmemspotcmd(Emspot newEmspotForDmemspotcmd, NotificationChain msgs) {
		Emspot oldEmspotForDmemspotcmd = emspotForDmemspotcmd;
		emspotForDmemspotcmd = newEmspotForDmemspotcmd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldEmspotForDmemspotcmd, newEmspotForDmemspotcmd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setDmemspotordForDmemspotcmd, but the opposite feature on Emspot is 12, and
	 * this side reports under 7.
	 */
	public void setEmspotForDmemspotcmd(Emspot newEmspotForDmemspotcmd) {
		if (newEmspotForDmemspotcmd != emspotForDmemspotcmd) {
			NotificationChain msgs = null;
			// 12 is the opposite feature on Emspot
			if (emspotForDmemspotcmd != null)
				msgs = ((InternalEObject)emspotForDmemspotcmd).eInverseRemove(this, 12, Emspot.class, msgs);
			if (newEmspotForDmemspotcmd != null)
				msgs = ((InternalEObject)newEmspotForDmemspotcmd).eInverseAdd(this, 12, Emspot.class, msgs);
			msgs = basicSetEmspotForDmemspotcmd(newEmspotForDmemspotcmd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newEmspotForDmemspotcmd, newEmspotForDmemspotcmd));
	}

	/**
	 * Runs when the other object links to this one. Case 6 first detaches this object from its
	 * current Dmemspotord through feature 5, then stores otherEnd without calling back into it.
	 * Case 7 does the same against Emspot feature 12. Any other ID goes to the superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (dmemspotordForDmemspotcmd != null)
					msgs = ((InternalEObject)dmemspotordForDmemspotcmd).eInverseRemove(this, 5, Dmemspotord.class, msgs);
				return basicSetDmemspotordForDmemspotcmd((Dmemspotord)otherEnd, msgs);
			case 7:
				if (emspotForDmemspotcmd != null)
					msgs = ((InternalEObject)emspotForDmemspotcmd).eInverseRemove(this, 12, Emspot.class, msgs);
				return basicSetEmspotForDmemspotcmd((Emspot)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Runs when the other end drops this object. It only nulls the local field, adding to msgs,
	 * and leaves otherEnd alone, since that end is already handling its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return basicSetDmemspotordForDmemspotcmd(null, msgs);
			case 7:
				return basicSetEmspotForDmemspotcmd(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes come back boxed, int as Integer and short as Short; the Integer
	 * attributes come back as they are, possibly null. The resolve and coreType flags are not used
	 * for features 0 to 7.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getDmemspotcmd_id());
			case 1:
				return getContenttype();
			case 2:
				return new Integer(getStoreent_id());
			case 3:
				return getEmspot_id();
			case 4:
				return getDmemspotord_id();
			case 5:
				return new Short(getOptcounter());
			case 6:
				return getDmemspotordForDmemspotcmd();
			case 7:
				return getEmspotForDmemspotcmd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the feature's type, so a wrong type throws ClassCastException. For
	 * features 0, 2 and 5, a null value throws NullPointerException when it is unboxed. References
	 * go through the full setters, so the opposite ends are updated.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmemspotcmd_id(((Integer)newValue).intValue());
				return;
			case 1:
				setContenttype((String)newValue);
				return;
			case 2:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 3:
				setEmspot_id((Integer)newValue);
				return;
			case 4:
				setDmemspotord_id((Integer)newValue);
				return;
			case 5:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 6:
				setDmemspotordForDmemspotcmd((Dmemspotord)newValue);
				return;
			case 7:
				setEmspotForDmemspotcmd((Emspot)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature through its setter rather than the field. Listeners therefore get the
	 * usual notification, and for features 6 and 7 the null value also detaches this object from
	 * the opposite end.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmemspotcmd_id(DMEMSPOTCMD_ID_EDEFAULT);
				return;
			case 1:
				setContenttype(CONTENTTYPE_EDEFAULT);
				return;
			case 2:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 3:
				setEmspot_id(EMSPOT_ID_EDEFAULT);
				return;
			case 4:
				setDmemspotord_id(DMEMSPOTORD_ID_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				setDmemspotordForDmemspotcmd((Dmemspotord)null);
				return;
			case 7:
				setEmspotForDmemspotcmd((Emspot)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means different from the default. So after setStoreent_id(0), eIsSet(2) is false,
	 * because 0 is the default. With the default null, the ternaries for 1, 3 and 4 reduce to
	 * field != null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmemspotcmd_id != DMEMSPOTCMD_ID_EDEFAULT;
			case 1:
				return CONTENTTYPE_EDEFAULT == null ? contenttype != null : !CONTENTTYPE_EDEFAULT.equals(contenttype);
			case 2:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 3:
				return EMSPOT_ID_EDEFAULT == null ? emspot_id != null : !EMSPOT_ID_EDEFAULT.equals(emspot_id);
			case 4:
				return DMEMSPOTORD_ID_EDEFAULT == null ? dmemspotord_id != null : !DMEMSPOTORD_ID_EDEFAULT.equals(dmemspotord_id);
			case 5:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 6:
				return dmemspotordForDmemspotcmd != null;
			case 7:
				return emspotForDmemspotcmd != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text, since its fields are not loaded. Otherwise the six
	 * attributes are appended, as in "(dmemspotcmd_id: 3, contenttype: null, ...)". Both
	 * references are left out, which avoids printing the linked objects.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmemspotcmd_id: ");
		result.append(dmemspotcmd_id);
		result.append(", contenttype: ");
		result.append(contenttype);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", emspot_id: ");
		result.append(emspot_id);
		result.append(", dmemspotord_id: ");
		result.append(dmemspotord_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmemspotcmdImpl
