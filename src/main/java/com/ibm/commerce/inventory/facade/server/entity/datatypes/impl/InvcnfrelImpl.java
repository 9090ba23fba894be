package com.ibm.commerce.inventory.facade.server.entity.datatypes.impl;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object 'Invcnfrel'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfrelImpl#getInvcnfrel_id <em>Invcnfrel id</em>}</li>
 * <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfrelImpl#getCatentry_id <em>Catentry id</em>}</li>
 * <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfrelImpl#getStore_id <em>Store id</em>}</li>
 * <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfrelImpl#getStloc_id <em>Stloc id</em>}</li>
 * <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfrelImpl#getInvcnf_id <em>Invcnf id</em>}</li>
 * <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfrelImpl#getOptcounter <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InvcnfrelImpl#getInvcnfForInvcnfrel <em>Invcnf For Invcnfrel</em>}</li>
 * </ul>
 * </p>
 * Feature IDs used below: 0 invcnfrel_id, 1 catentry_id, 2 store_id, 3 stloc_id, 4 invcnf_id, 5 optcounter,
 * 6 invcnfForInvcnfrel. The opposite feature of invcnfForInvcnfrel in Invcnf has the ID 17.
 */
public class InvcnfrelImpl extends EDataObjectImpl implements Invcnfrel {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getInvcnfrel_id() <em>Invcnfrel id</em>}' attribute.
	 * 
	 * @see #getInvcnfrel_id()
	 */
	protected static final long INVCNFREL_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getInvcnfrel_id() <em>Invcnfrel id</em>}' attribute.
	 * 
	 * @see #getInvcnfrel_id()
	 */
	protected long invcnfrel_id = INVCNFREL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * 
	 * @see #getCatentry_id()
	 */
	protected static final Long CATENTRY_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * 
	 * @see #getCatentry_id()
	 */
	protected Long catentry_id = CATENTRY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
	 * 
	 * @see #getStore_id()
	 */
	protected static final Integer STORE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStore_id() <em>Store id</em>}' attribute.
	 * 
	 * @see #getStore_id()
	 */
	protected Integer store_id = STORE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStloc_id() <em>Stloc id</em>}' attribute.
	 * 
	 * @see #getStloc_id()
	 */
	protected static final Integer STLOC_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStloc_id() <em>Stloc id</em>}' attribute.
	 * 
	 * @see #getStloc_id()
	 */
	protected Integer stloc_id = STLOC_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getInvcnf_id() <em>Invcnf id</em>}' attribute.
	 * 
	 * @see #getInvcnf_id()
	 */
	protected static final long INVCNF_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getInvcnf_id() <em>Invcnf id</em>}' attribute.
	 * 
	 * @see #getInvcnf_id()
	 */
	protected long invcnf_id = INVCNF_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInvcnfForInvcnfrel() <em>Invcnf For Invcnfrel</em>}' reference.
	 * 
	 * @see #getInvcnfForInvcnfrel()
	 */
	protected Invcnf invcnfForInvcnfrel;

	/**
	 * Protected, so instances are expected to come from
	 * InventoryEntityFactoryImpl.createInvcnfrel.
	 */
	protected InvcnfrelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InventoryEntityPackage.Literals.INVCNFREL;
	}

	public long getInvcnfrel_id() {
		return invcnfrel_id;
	}

	/**
	 * Notifies listeners only when someone is listening; a notification is sent even when the new
	 * id equals the old one.
	 */
	public void setInvcnfrel_id(long newInvcnfrel_id) {
		long oldInvcnfrel_id = invcnfrel_id;
		invcnfrel_id = newInvcnfrel_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldInvcnfrel_id, invcnfrel_id));
	}

	public Long getCatentry_id() {
		return catentry_id;
	}

	public void setCatentry_id(Long newCatentry_id) {
		Long oldCatentry_id = catentry_id;
		catentry_id = newCatentry_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCatentry_id, catentry_id));
	}

	public Integer getStore_id() {
		return store_id;
	}

	public void setStore_id(Integer newStore_id) {
		Integer oldStore_id = store_id;
		store_id = newStore_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStore_id, store_id));
	}

	public Integer getStloc_id() {
		return stloc_id;
	}

	public void setStloc_id(Integer newStloc_id) {
		Integer oldStloc_id = stloc_id;
		stloc_id = newStloc_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStloc_id, stloc_id));
	}

	public long getInvcnf_id() {
		return invcnf_id;
	}

	public void setInvcnf_id(long newInvcnf_id) {
		long oldInvcnf_id = invcnf_id;
		invcnf_id = newInvcnf_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInvcnf_id, invcnf_id));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	public Invcnf getInvcnfForInvcnfrel() {
		return invcnfForInvcnfrel;
	}

	/**
	 * Changes only this side of the Invcnf link, without touching the opposite end, and appends
	 * its SET notification for feature 6 to the given chain. When the chain is null, the
	 * notification itself becomes the chain. Callers are expected to dispatch the returned chain.
	 */
	public NotificationChain basicSetInvcnfForInvcnfrel(Invcnf newInvcnfForInvcnfrel, NotificationChain msgs) {
		Invcnf oldInvcnfForInvcnfrel = invcnfForInvcnfrel;
		invcnfForInvcnfrel = newInvcnfForInvcnfrel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldInvcnfForInvcnfrel, newInvcnfForInvcnfrel);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps the bidirectional link consistent: the old Invcnf is detached through its opposite
	 * feature 17 before the new one is attached, and all resulting notifications are collected in
	 * one chain and dispatched only after this side's field changes. Setting the same reference
	 * again changes nothing but still sends a SET notification with equal old and new values.
	 */
	public void setInvcnfForInvcnfrel(Invcnf newInvcnfForInvcnfrel) {
		if (newInvcnfForInvcnfrel != invcnfForInvcnfrel) {
			NotificationChain msgs = null;
			if (invcnfForInvcnfrel != null)
				msgs = ((InternalEObject)invcnfForInvcnfrel).eInverseRemove(this, 17, Invcnf.class, msgs);
			if (newInvcnfForInvcnfrel != null)
				msgs = ((InternalEObject)newInvcnfForInvcnfrel).eInverseAdd(this, 17, Invcnf.class, msgs);
			msgs = basicSetInvcnfForInvcnfrel(newInvcnfForInvcnfrel, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newInvcnfForInvcnfrel, newInvcnfForInvcnfrel));
	}

	/**
	 * Called by an Invcnf when it adds this object through its feature 17. Any Invcnf held before
	 * is first told to drop this object, so the relation never stays listed under two Invcnf
	 * owners.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (invcnfForInvcnfrel != null)
					msgs = ((InternalEObject)invcnfForInvcnfrel).eInverseRemove(this, 17, Invcnf.class, msgs);
				return basicSetInvcnfForInvcnfrel((Invcnf)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the old Invcnf while detaching; only this side is cleared here because that Invcnf
	 * already removes its own end.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return basicSetInvcnfForInvcnfrel(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature IDs follow the list in the class comment. The primitive long ids are boxed here
	 * because this method returns Object, while the wrapper-typed features are returned as they
	 * stand, possibly null.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getInvcnfrel_id());
			case 1:
				return getCatentry_id();
			case 2:
				return getStore_id();
			case 3:
				return getStloc_id();
			case 4:
				return new Long(getInvcnf_id());
			case 5:
				return getOptcounter();
			case 6:
				return getInvcnfForInvcnfrel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The values must match each feature's wrapper type: a Long for features 0 and 4, otherwise a
	 * ClassCastException. For those two a null value also fails on unboxing, whereas null is
	 * accepted for the wrapper-typed features.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInvcnfrel_id(((Long)newValue).longValue());
				return;
			case 1:
				setCatentry_id((Long)newValue);
				return;
			case 2:
				setStore_id((Integer)newValue);
				return;
			case 3:
				setStloc_id((Integer)newValue);
				return;
			case 4:
				setInvcnf_id(((Long)newValue).longValue());
				return;
			case 5:
				setOptcounter((Short)newValue);
				return;
			case 6:
				setInvcnfForInvcnfrel((Invcnf)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting uses the same setters as eSet, so listeners get ordinary SET notifications and
	 * feature 6 also detaches from its Invcnf.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setInvcnfrel_id(INVCNFREL_ID_EDEFAULT);
				return;
			case 1:
				setCatentry_id(CATENTRY_ID_EDEFAULT);
				return;
			case 2:
				setStore_id(STORE_ID_EDEFAULT);
				return;
			case 3:
				setStloc_id(STLOC_ID_EDEFAULT);
				return;
			case 4:
				setInvcnf_id(INVCNF_ID_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				setInvcnfForInvcnfrel((Invcnf)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A primitive id counts as set only when it differs from 0, so an id explicitly set to 0 reads
	 * as unset. The null defaults make features 1, 2, 3 and 5 count as set whenever they hold any
	 * non-null value.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return invcnfrel_id != INVCNFREL_ID_EDEFAULT;
			case 1:
				return CATENTRY_ID_EDEFAULT == null ? catentry_id != null : !CATENTRY_ID_EDEFAULT.equals(catentry_id);
			case 2:
				return STORE_ID_EDEFAULT == null ? store_id != null : !STORE_ID_EDEFAULT.equals(store_id);
			case 3:
				return STLOC_ID_EDEFAULT == null ? stloc_id != null : !STLOC_ID_EDEFAULT.equals(stloc_id);
			case 4:
				return invcnf_id != INVCNF_ID_EDEFAULT;
			case 5:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 6:
				return invcnfForInvcnfrel != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies use the inherited text alone. The Invcnf reference is left out of the text, so
	 * printing never walks into the linked object.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (invcnfrel_id: ");
		result.append(invcnfrel_id);
		result.append(", catentry_id: ");
		result.append(catentry_id);
		result.append(", store_id: ");
		result.append(store_id);
		result.append(", stloc_id: ");
		result.append(stloc_id);
		result.append(", invcnf_id: ");
		result.append(invcnf_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} // InvcnfrelImpl
