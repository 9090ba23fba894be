/*
 * Holds one Storerel data object for EMF/SDO. It has six plain attributes kept in fields with
 * their defaults, and three single-valued references, to two Store objects and one Streltyp, that
 * are kept two-way with their opposite ends. Each setter stores the value and, only when adapters
 * are listening, sends a SET notification tagged with a feature number from 0 to 8. Reference
 * setters first unhook this object from the old target's opposite feature, then hook it into the
 * new one, then record the field, collecting all notifications in one chain that is dispatched at
 * the end. The generic eGet, eSet, eUnset and eIsSet calls route by the same feature numbers to
 * these accessors, so each number must agree across the notifications and every switch below.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storerel;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltyp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class StorerelImpl extends EDataObjectImpl implements Storerel {
	private static final long serialVersionUID = 1L;
	
	/**
     * The default value of the '{@link #getStreltyp_id() <em>Streltyp id</em>}' attribute.
     * @see #getStreltyp_id()
     */
	protected static final int STRELTYP_ID_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getStreltyp_id() <em>Streltyp id</em>}' attribute.    
     * @see #getStreltyp_id() 
     * @ordered
     */
	protected int streltyp_id = STRELTYP_ID_EDEFAULT;

	/**
     * The default value of the '{@link #getRelatedstore_id() <em>Relatedstore id</em>}' attribute.
     * @see #getRelatedstore_id()
     */
	protected static final int RELATEDSTORE_ID_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getRelatedstore_id() <em>Relatedstore id</em>}' attribute.
     * @see #getRelatedstore_id()
     * @ordered
     */
	protected int relatedstore_id = RELATEDSTORE_ID_EDEFAULT;

	/**
     * The default value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
     * @see #getStore_id()
     */
	protected static final int STORE_ID_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
     * @see #getStore_id()
     * @ordered
     */
	protected int store_id = STORE_ID_EDEFAULT;

	/**
     * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
     * @see #getSeq()
     */
	protected static final double SEQ_EDEFAULT = 0.0;

	/**
     * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
     * @see #getSeq()
     * @ordered
     */
	protected double seq = SEQ_EDEFAULT;

	/**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     */
	protected static final int STATE_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     * @ordered
     */
	protected int state = STATE_EDEFAULT;

	/**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * @see #getOptcounter()
     */
	protected static final Short OPTCOUNTER_EDEFAULT = new Short((short)0);

	/**
     * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * @see #getOptcounter()
     * @ordered
     */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
     * The cached value of the '{@link #getStoreForStorerel() <em>Store For Storerel</em>}' reference.
     * @see #getStoreForStorerel()
     * @ordered
     */
	protected Store storeForStorerel;

	/**
     * The cached value of the '{@link #getStoreForStorerel2() <em>Store For Storerel2</em>}' reference.
     * @see #getStoreForStorerel2()
     * @ordered
     */
	protected Store storeForStorerel2;

	/**
     * The cached value of the '{@link #getStreltypForStorerel() <em>Streltyp For Storerel</em>}' reference.
     * @see #getStreltypForStorerel()
     * @ordered
     */
	protected Streltyp streltypForStorerel;

	/**
	 * Protected, so only this package or a subclass can create instances. Every attribute starts
	 * at its default and all three references start null.
	 */
	protected StorerelImpl() {
		super();
	}

	/**
	 * Supplies the EClass whose features are indexed by the numeric feature IDs used throughout
	 * this class.
	 */
	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.STOREREL;
	}

	public int getStreltyp_id()
	{
		return streltyp_id;
	}

	/**
	 * Writes without any equality check, so setting the same value again still sends a SET
	 * notification when adapters are attached. Feature 0 here must match case 0 in eGet, eSet,
	 * eUnset and eIsSet.
	 */
	public void setStreltyp_id(int newStreltyp_id)
	{
		int oldStreltyp_id = streltyp_id;
		streltyp_id = newStreltyp_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStreltyp_id, streltyp_id));
	}

	public int getRelatedstore_id()
	{
		return relatedstore_id;
	}

	public void setRelatedstore_id(int newRelatedstore_id)
	{
		int oldRelatedstore_id = relatedstore_id;
		relatedstore_id = newRelatedstore_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRelatedstore_id, relatedstore_id));
	}

	public int getStore_id()
	{
		return store_id;
	}

	public void setStore_id(int newStore_id)
	{
		int oldStore_id = store_id;
		store_id = newStore_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStore_id, store_id));
	}

	public double getSeq()
	{
		return seq;
	}

	public void setSeq(double newSeq)
	{
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSeq, seq));
	}

	public int getState()
	{
		return state;
	}

	public void setState(int newState)
	{
		int oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldState, state));
	}

	public Short getOptcounter()
	{
		return optcounter;
	}

	/**
	 * Accepts null, and the field then holds null. eIsSet reports a null optcounter as set,
	 * because it differs from the non-null default.
	 */
	public void setOptcounter(Short newOptcounter)
	{
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	public Store getStoreForStorerel()
	{
		return storeForStorerel;
	}

	/**
	 * Changes only this side of the link. It stores the new Store and appends a feature 6
	 * notification to msgs, or starts the chain if msgs is null, without touching any Store's
	 * opposite feature. The caller must dispatch the returned chain. It is called by
	 * setStoreForStorerel after the opposite ends are updated, and by eInverseAdd and
	 * eInverseRemove when the Store side starts the change, which is why it must not call back to
	 * the Store.
	 */
	public NotificationChain basicSetStoreForStorerel(Store newStoreForStorerel, NotificationChain msgs)
	{
		Store oldStoreForStorerel = storeForStorerel;
		storeForStorerel = newStoreForStorerel;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldStoreForStorerel, newStoreForStorerel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends consistent. Moving from store A to store B removes this object from A's
	 * feature 35, adds it to B's feature 35, then sets the field, and all resulting notifications
	 * go out in one dispatch. The comparison is by identity, so passing the current Store again
	 * only sends a notification whose old and new values are equal.
	 */
	public void setStoreForStorerel(Store newStoreForStorerel)
	{
		if (newStoreForStorerel != storeForStorerel)
		{
			NotificationChain msgs = null;
			// 35 is the opposite feature on Store
			if (storeForStorerel != null)
				msgs = ((InternalEObject)storeForStorerel).eInverseRemove(this, 35, Store.class, msgs);
			if (newStoreForStorerel != null)
				msgs = ((InternalEObject)newStoreForStorerel).eInverseAdd(this, 35, Store.class, msgs);
			msgs = basicSetStoreForStorerel(newStoreForStorerel, msgs);
			// msgs stays null when no step produced a notification, so there is nothing to
			// dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newStoreForStorerel, newStoreForStorerel));
	}

	public Store getStoreForStorerel2()
	{
		return storeForStorerel2;
	}

	/**
	 * Same pattern as basicSetStoreForStorerel, but for feature 7, which is kept independently of
	 * feature 6.
	 */
	public NotificationChain basicSetStoreForStorerel2(Store newStoreForStorerel2, NotificationChain msgs)
	{
		Store oldStoreForStorerel2 = storeForStorerel2;
		storeForStorerel2 = newStoreForStorerel2;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldStoreForStorerel2, newStoreForStorerel2);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same unhook, hook, set and dispatch order as setStoreForStorerel, but linked to opposite
	 * feature 36 instead of 35.
	 */
	public void setStoreForStorerel2(Store newStoreForStorerel2)
	{
		if (newStoreForStorerel2 != storeForStorerel2)
		{
			NotificationChain msgs = null;
			// 36 is the opposite feature on Store
			if (storeForStorerel2 != null)
				msgs = ((InternalEObject)storeForStorerel2).eInverseRemove(this, 36, Store.class, msgs);
			if (newStoreForStorerel2 != null)
				msgs = ((InternalEObject)newStoreForStorerel2).eInverseAdd(this, 36, Store.class, msgs);
			msgs = basicSetStoreForStorerel2(newStoreForStorerel2, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newStoreForStorerel2, newStoreForStorerel2));
	}

	public Streltyp getStreltypForStorerel()
	{
		return streltypForStorerel;
	}

	/**
	 * Feature 8 counterpart. Streltyp's feature 3 list reaches this method through eInverseAdd and
	 * eInverseRemove, so it must only set the field.
	 */
	public NotificationChain basicSetStreltypForStorerel(Streltyp newStreltypForStorerel, NotificationChain msgs)
	{
		Streltyp oldStreltypForStorerel = streltypForStorerel;
		streltypForStorerel = newStreltypForStorerel;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldStreltypForStorerel, newStreltypForStorerel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Removes this object from the old Streltyp's feature 3 list and adds it to the new one's
	 * before setting the field. Through this path the object leaves one list before joining
	 * another.
	 */
	public void setStreltypForStorerel(Streltyp newStreltypForStorerel)
	{
		if (newStreltypForStorerel != streltypForStorerel)
		{
			NotificationChain msgs = null;
			// 3 is the opposite feature on Streltyp
			if (streltypForStorerel != null)
				msgs = ((InternalEObject)streltypForStorerel).eInverseRemove(this, 3, Streltyp.class, msgs);
			if (newStreltypForStorerel != null)
				msgs = ((InternalEObject)newStreltypForStorerel).eInverseAdd(this, 3, Streltyp.class, msgs);
			msgs = basicSetStreltypForStorerel(newStreltypForStorerel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newStreltypForStorerel, newStreltypForStorerel));
	}

	/**
	 * Entered when the opposite object adds this one to its own list and has already recorded the
	 * link on its side. Before pointing the field at otherEnd, it removes this object from the
	 * previously linked object's opposite list so that list keeps no stale entry. For example, if
	 * this object is linked to Store A and Store B then adds it, A's feature 35 drops it and the
	 * field becomes B.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
			case 6:
				if (storeForStorerel != null)
					msgs = ((InternalEObject)storeForStorerel).eInverseRemove(this, 35, Store.class, msgs);
				return basicSetStoreForStorerel((Store)otherEnd, msgs);
			case 7:
				if (storeForStorerel2 != null)
					msgs = ((InternalEObject)storeForStorerel2).eInverseRemove(this, 36, Store.class, msgs);
				return basicSetStoreForStorerel2((Store)otherEnd, msgs);
			case 8:
				if (streltypForStorerel != null)
					msgs = ((InternalEObject)streltypForStorerel).eInverseRemove(this, 3, Streltyp.class, msgs);
				return basicSetStreltypForStorerel((Streltyp)otherEnd, msgs);
		}
		// Feature numbers outside 6 to 8 are handled by the superclass.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The opposite end has already dropped this object, so only the local field is cleared.
	 * otherEnd is not checked against the current value.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
			case 6:
				return basicSetStoreForStorerel(null, msgs);
			case 7:
				return basicSetStoreForStorerel2(null, msgs);
			case 8:
				return basicSetStreltypForStorerel(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed on the way out, and references return the stored field as it
	 * is. resolve and coreType are only passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
			case 0:
				return new Integer(getStreltyp_id());
			case 1:
				return new Integer(getRelatedstore_id());
			case 2:
				return new Integer(getStore_id());
			case 3:
				return new Double(getSeq());
			case 4:
				return new Integer(getState());
			case 5:
				return getOptcounter();
			case 6:
				return getStoreForStorerel();
			case 7:
				return getStoreForStorerel2();
			case 8:
				return getStreltypForStorerel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reverse of eGet. Values are cast to the exact wrapper type, so an Integer given for seq
	 * throws ClassCastException, and a null for features 0 to 4 throws NullPointerException on
	 * unboxing. References go through the full setters, so their opposite ends are updated too.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
			case 0:
				setStreltyp_id(((Integer)newValue).intValue());
				return;
			case 1:
				setRelatedstore_id(((Integer)newValue).intValue());
				return;
			case 2:
				setStore_id(((Integer)newValue).intValue());
				return;
			case 3:
				setSeq(((Double)newValue).doubleValue());
				return;
			case 4:
				setState(((Integer)newValue).intValue());
				return;
			case 5:
				setOptcounter((Short)newValue);
				return;
			case 6:
				setStoreForStorerel((Store)newValue);
				return;
			case 7:
				setStoreForStorerel2((Store)newValue);
				return;
			case 8:
				setStreltypForStorerel((Streltyp)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters rather than the fields, so listeners are notified and references
	 * are unhooked from their opposite ends.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID) {
			case 0:
				setStreltyp_id(STRELTYP_ID_EDEFAULT);
				return;
			case 1:
				setRelatedstore_id(RELATEDSTORE_ID_EDEFAULT);
				return;
			case 2:
				setStore_id(STORE_ID_EDEFAULT);
				return;
			case 3:
				setSeq(SEQ_EDEFAULT);
				return;
			case 4:
				setState(STATE_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				setStoreForStorerel((Store)null);
				return;
			case 7:
				setStoreForStorerel2((Store)null);
				return;
			case 8:
				setStreltypForStorerel((Streltyp)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default, so an explicit 0 reads as
	 * unset. For seq, the != test makes -0.0 read as unset and NaN read as set.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 0:
				return streltyp_id != STRELTYP_ID_EDEFAULT;
			case 1:
				return relatedstore_id != RELATEDSTORE_ID_EDEFAULT;
			case 2:
				return store_id != STORE_ID_EDEFAULT;
			case 3:
				return seq != SEQ_EDEFAULT;
			case 4:
				return state != STATE_EDEFAULT;
			case 5:
				// Uses equals because the default is one non-null boxed zero. Any Short with value
				// 0 counts as unset, and a null optcounter makes this true.
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 6:
				return storeForStorerel != null;
			case 7:
				return storeForStorerel2 != null;
			case 8:
				return streltypForStorerel != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form. Otherwise the six attributes are appended, for
	 * example " (streltyp_id: 3, relatedstore_id: 7, store_id: 1, seq: 2.5, state: 0, optcounter:
	 * 0)", and the three references are left out.
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (streltyp_id: ");
		result.append(streltyp_id);
		result.append(", relatedstore_id: ");
		result.append(relatedstore_id);
		result.append(", store_id: ");
		result.append(store_id);
		result.append(", seq: ");
		result.append(seq);
		result.append(", state: ");
		result.append(state);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
}
