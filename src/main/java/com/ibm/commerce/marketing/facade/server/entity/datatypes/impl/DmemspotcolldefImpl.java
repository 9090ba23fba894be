/*
 * Holds one record of three int ids, a long collateral_id, a double seq and a short optcounter as
 * an EMF data object, plus two links: one to a Collateral and one to an Emspot. Every change goes
 * through a setter that stores the value and sends a SET notification carrying the old and new
 * values under feature IDs 0 to 7, but only when listeners are attached. Both links are kept in
 * step from both sides. Setting a link tells the old target to drop this object and the new target
 * to add it, then stores the field and dispatches all gathered notifications together. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the same IDs and pass any other ID to
 * EDataObjectImpl.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmemspotcolldef</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getDmemspotcolldef_id <em>Dmemspotcolldef id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getEmspot_id <em>Emspot id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getCollateral_id <em>Collateral id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getCollateralForDmemspotcolldef <em>Collateral For Dmemspotcolldef</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotcolldefImpl#getEmspotForDmemspotcolldef <em>Emspot For Dmemspotcolldef</em>}</li>
 * </ul>
 * </p>
 */
public class DmemspotcolldefImpl extends EDataObjectImpl implements Dmemspotcolldef{
	/**
	 * Fixed at 1, so Java serialization keeps accepting streams written by earlier builds while
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getDmemspotcolldef_id() <em>Dmemspotcolldef id</em>}' attribute.
	 * @see #getDmemspotcolldef_id()
	 */
	protected static final int DMEMSPOTCOLLDEF_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmemspotcolldef_id() <em>Dmemspotcolldef id</em>}' attribute.
	 * @see #getDmemspotcolldef_id()
	 */
	protected int dmemspotcolldef_id = DMEMSPOTCOLLDEF_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * @see #getEmspot_id()
	 */
	protected static final int EMSPOT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * @see #getEmspot_id()
	 */
	protected int emspot_id = EMSPOT_ID_EDEFAULT;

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
	 * The default value of the '{@link #getCollateral_id() <em>Collateral id</em>}' attribute.
	 * @see #getCollateral_id()
	 */
	protected static final long COLLATERAL_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCollateral_id() <em>Collateral id</em>}' attribute.
	 * @see #getCollateral_id()
	 */
	protected long collateral_id = COLLATERAL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected static final double SEQ_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected double seq = SEQ_EDEFAULT;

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
	 * The cached value of the '{@link #getCollateralForDmemspotcolldef() <em>Collateral For Dmemspotcolldef</em>}' reference.
	 * @see #getCollateralForDmemspotcolldef()
	 */
	protected Collateral collateralForDmemspotcolldef;

	/**
	 * The cached value of the '{@link #getEmspotForDmemspotcolldef() <em>Emspot For Dmemspotcolldef</em>}' reference.
	 * @see #getEmspotForDmemspotcolldef()
	 */
	protected Emspot emspotForDmemspotcolldef;

	/**
	 * Protected, so only subclasses and code in this package can create instances; every attribute
	 * starts at its zero default and both links start null.
	 */
	protected DmemspotcolldefImpl() {
		super();
	}

	/**
	 * Returns the model class that describes this object; the feature IDs used in the switches
	 * below must follow that class's feature order.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEMSPOTCOLLDEF;
	}

	public int getDmemspotcolldef_id() {
		return dmemspotcolldef_id;
	}

	public void setDmemspotcolldef_id(int newDmemspotcolldef_id) {
		// The old value is saved before the write so the notification can report both values. With
		// no listeners attached the setter is a plain assignment. No equality check is made, so
		// writing the same value again still notifies.
		int oldDmemspotcolldef_id = dmemspotcolldef_id;
		dmemspotcolldef_id = newDmemspotcolldef_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmemspotcolldef_id, dmemspotcolldef_id));
	}

	public int getEmspot_id() {
		return emspot_id;
	}

	public void setEmspot_id(int newEmspot_id) {
		// Same pattern as setDmemspotcolldef_id under feature ID 1; the following attribute
		// setters use IDs 2 to 5 in declaration order.
		int oldEmspot_id = emspot_id;
		emspot_id = newEmspot_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEmspot_id, emspot_id));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
	}

	public long getCollateral_id() {
		return collateral_id;
	}

	public void setCollateral_id(long newCollateral_id) {
		// collateral_id is a long, unlike the int ids, so eSet for ID 3 must be given a Long; an
		// Integer there throws ClassCastException.
		long oldCollateral_id = collateral_id;
		collateral_id = newCollateral_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCollateral_id, collateral_id));
	}

	public double getSeq() {
		return seq;
	}

	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSeq, seq));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * optcounter is a short, so eSet for ID 5 needs a Short, not an Integer.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	public Collateral getCollateralForDmemspotcolldef() {
		return collateralForDmemspotcolldef;
	}

	/**
	 * Changes only this side of the Collateral link and never calls either Collateral. The
	 * notification, if one is needed, is appended to msgs, or becomes the chain when msgs is null.
	 * The caller must dispatch the returned chain, because nothing is sent here.
	 */
	public NotificationChain basicSetCollateralForDmemspotcolldef(Collateral newCollateralForDmemspotcolldef, NotificationChain msgs) {
		Collateral oldCollateralForDmemspotcolldef = collateralForDmemspotcolldef;
		collateralForDmemspotcolldef = newCollateralForDmemspotcolldef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldCollateralForDmemspotcolldef, newCollateralForDmemspotcolldef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the current target again, including null while unset, makes no inverse calls but
	 * still sends a SET notification whose old and new values are the same object.
	 */
	public void setCollateralForDmemspotcolldef(Collateral newCollateralForDmemspotcolldef) {
		// Identity, not equals, decides whether anything changes. Example: moving from Collateral
		// A to B calls A.eInverseRemove, then B.eInverseAdd, then basicSet, and finally one
		// dispatch, so listeners see the change only after both ends and this field agree.
		if (newCollateralForDmemspotcolldef != collateralForDmemspotcolldef) {
			NotificationChain msgs = null;
			// 16 is the feature ID of the opposite reference on Collateral
			if (collateralForDmemspotcolldef != null)
				msgs = ((InternalEObject)collateralForDmemspotcolldef).eInverseRemove(this, 16, Collateral.class, msgs);
			if (newCollateralForDmemspotcolldef != null)
				msgs = ((InternalEObject)newCollateralForDmemspotcolldef).eInverseAdd(this, 16, Collateral.class, msgs);
			msgs = basicSetCollateralForDmemspotcolldef(newCollateralForDmemspotcolldef, msgs);
			// msgs is still null only when none of the three calls created a notification.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newCollateralForDmemspotcolldef, newCollateralForDmemspotcolldef));
	}

	public Emspot getEmspotForDmemspotcolldef() {
		return emspotForDmemspotcolldef;
	}

	/**
	 * Same as basicSetCollateralForDmemspotcolldef, for the Emspot link under feature ID 7.
	 */
	public NotificationChain basicSetEmspotForDmemspotcolldef(Emspot newEmspotForDmemspotcolldef, NotificationChain msgs) {
		Emspot oldEmspotForDmemspotcolldef = emspotForDmemspotcolldef;
		emspotForDmemspotcolldef = newEmspotForDmemspotcolldef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldEmspotForDmemspotcolldef, newEmspotForDmemspotcolldef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setCollateralForDmemspotcolldef: detach the old Emspot, attach the new one, store
	 * the field and dispatch once.
	 */
	public void setEmspotForDmemspotcolldef(Emspot newEmspotForDmemspotcolldef) {
		if (newEmspotForDmemspotcolldef != emspotForDmemspotcolldef) {
			NotificationChain msgs = null;
			// 13 is the feature ID of the opposite reference on Emspot
			if (emspotForDmemspotcolldef != null)
				msgs = ((InternalEObject)emspotForDmemspotcolldef).eInverseRemove(this, 13, Emspot.class, msgs);
			if (newEmspotForDmemspotcolldef != null)
				msgs = ((InternalEObject)newEmspotForDmemspotcolldef).eInverseAdd(this, 13, Emspot.class, msgs);
			msgs = basicSetEmspotForDmemspotcolldef(newEmspotForDmemspotcolldef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newEmspotForDmemspotcolldef, newEmspotForDmemspotcolldef));
	}

	/**
	 * Called by a Collateral or Emspot that has just linked itself to this object under feature 6
	 * or 7. The current target is told to drop this object first, so this object is never left in
	 * two targets' opposite references. The new end is then stored without calling it back,
	 * because it already holds this object.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (collateralForDmemspotcolldef != null)
					msgs = ((InternalEObject)collateralForDmemspotcolldef).eInverseRemove(this, 16, Collateral.class, msgs);
				return basicSetCollateralForDmemspotcolldef((Collateral)otherEnd, msgs);
			case 7:
				if (emspotForDmemspotcolldef != null)
					msgs = ((InternalEObject)emspotForDmemspotcolldef).eInverseRemove(this, 13, Emspot.class, msgs);
				return basicSetEmspotForDmemspotcolldef((Emspot)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the opposite end while it drops this object. Only the field is cleared, because
	 * calling that end back would repeat the removal it is already doing.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return basicSetCollateralForDmemspotcolldef(null, msgs);
			case 7:
				return basicSetEmspotForDmemspotcolldef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed into new wrapper objects on every call, so two reads are
	 * equal but not identical. resolve and coreType matter only for IDs handed to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getDmemspotcolldef_id());
			case 1:
				return new Integer(getEmspot_id());
			case 2:
				return new Integer(getStoreent_id());
			case 3:
				return new Long(getCollateral_id());
			case 4:
				return new Double(getSeq());
			case 5:
				return new Short(getOptcounter());
			case 6:
				return getCollateralForDmemspotcolldef();
			case 7:
				return getEmspotForDmemspotcolldef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the exact wrapper for each ID: Integer for 0 to 2, Long for 3, Double
	 * for 4 and Short for 5. A null for one of these throws NullPointerException on unboxing. A
	 * null for ID 6 or 7 clears the link through its normal setter.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmemspotcolldef_id(((Integer)newValue).intValue());
				return;
			case 1:
				setEmspot_id(((Integer)newValue).intValue());
				return;
			case 2:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 3:
				setCollateral_id(((Long)newValue).longValue());
				return;
			case 4:
				setSeq(((Double)newValue).doubleValue());
				return;
			case 5:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 6:
				setCollateralForDmemspotcolldef((Collateral)newValue);
				return;
			case 7:
				setEmspotForDmemspotcolldef((Emspot)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so an unset sends the same notifications as an explicit set to
	 * the default, and for links the same inverse updates.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmemspotcolldef_id(DMEMSPOTCOLLDEF_ID_EDEFAULT);
				return;
			case 1:
				setEmspot_id(EMSPOT_ID_EDEFAULT);
				return;
			case 2:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 3:
				setCollateral_id(COLLATERAL_ID_EDEFAULT);
				return;
			case 4:
				setSeq(SEQ_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				setCollateralForDmemspotcolldef((Collateral)null);
				return;
			case 7:
				setEmspotForDmemspotcolldef((Emspot)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means different from the default, not ever assigned: after setEmspot_id(0) the feature
	 * reports unset again. Java treats -0.0 == 0.0 as true, so a seq of -0.0 reports unset, while
	 * NaN reports set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmemspotcolldef_id != DMEMSPOTCOLLDEF_ID_EDEFAULT;
			case 1:
				return emspot_id != EMSPOT_ID_EDEFAULT;
			case 2:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 3:
				return collateral_id != COLLATERAL_ID_EDEFAULT;
			case 4:
				return seq != SEQ_EDEFAULT;
			case 5:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 6:
				return collateralForDmemspotcolldef != null;
			case 7:
				return emspotForDmemspotcolldef != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the six attributes follow in declaration
	 * order, for example "(dmemspotcolldef_id: 5, emspot_id: 2, storeent_id: 1, collateral_id: 9,
	 * seq: 1.5, optcounter: 0)". The two links are left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmemspotcolldef_id: ");
		result.append(dmemspotcolldef_id);
		result.append(", emspot_id: ");
		result.append(emspot_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", collateral_id: ");
		result.append(collateral_id);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmemspotcolldefImpl
