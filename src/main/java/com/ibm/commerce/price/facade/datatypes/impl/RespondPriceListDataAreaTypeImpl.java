/*
 * Holds the data area of a price-list response: one respond element plus a list of price lists,
 * both owned as EMF containment children, so attaching a child makes this object its container.
 * Typed callers use getRespond, setRespond and getPriceList, and reflective EMF code reaches the
 * same state through eGet, eSet, eUnset and eIsSet keyed by feature ID. setRespond detaches the
 * old child, attaches the new one, records the change through basicSetRespond and then sends all
 * collected notifications together. When a contained child is moved elsewhere, EMF calls
 * eInverseRemove here so the local reference is dropped without a second detach.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Respond Price List Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.RespondPriceListDataAreaTypeImpl#getRespond <em>Respond</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.RespondPriceListDataAreaTypeImpl#getPriceList <em>Price List</em>}</li>
 * </ul>
 * </p>
 */
public class RespondPriceListDataAreaTypeImpl extends EDataObjectImpl implements RespondPriceListDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getRespond() <em>Respond</em>}' containment reference.
	 * @see #getRespond()
	 */
	protected RespondType respond;

	/**
	 * The cached value of the '{@link #getPriceList() <em>Price List</em>}' containment reference list.
	 * @see #getPriceList()
	 */
	protected EList priceList;

	/**
	 * Starts with no respond and no list; the list object is only created on the first call to
	 * getPriceList.
	 */
	protected RespondPriceListDataAreaTypeImpl() {
		super();
	}

	/**
	 * Links instances to their model class, which reflective calls use to map feature IDs to
	 * features.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.RESPOND_PRICE_LIST_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Stores the value without touching the child's container link. When listeners are attached it
	 * adds a SET notification to msgs instead of sending it, so the notification can go out with
	 * the detach and attach ones. The returned chain is still null if nobody listens.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			// The first notification becomes the chain; later ones are appended to it.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// This is an identity check: passing the object already held skips detach and attach and
		// only sends a SET whose old and new values are the same object.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// Releases the old child from this container. EOPPOSITE_FEATURE_BASE minus the feature
			// ID is how EMF encodes a containment that has no declared opposite.
			if (respond != null)
				msgs = ((InternalEObject) respond).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND, null, msgs);
			// Attaches the new child here, which also takes it out of any container it had before.
			if (newRespond != null)
				msgs = ((InternalEObject) newRespond).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			// A null chain means no notification was collected, so there is nothing to send.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Creates the list lazily. Its elements must be PriceListType, and adding one makes this
	 * object its container.
	 */
	public List getPriceList() {
		if (priceList == null) {
			priceList = new EObjectContainmentEList(PriceListType.class, this, PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);
		}
		return priceList;
	}

	/**
	 * Called when a contained child is being detached from this object. It only clears the local
	 * reference or list entry, because the child's side is already being handled, and returns the
	 * chain for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				return ((InternalEList)getPriceList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags make no difference for these two features; any other ID goes
	 * to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				return getPriceList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				// Replaces the whole content, and newValue must be a Collection. For example, eSet
				// with two price lists leaves exactly those two in the list, whatever it held
				// before.
				getPriceList().clear();
				getPriceList().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND:
				// Goes through setRespond so the old child is released and listeners see the
				// change.
				setRespond((RespondType)null);
				return;
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				getPriceList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				// An empty list counts as unset, just like a list that was never created. After
				// eUnset clears the list, this returns false even though the list object exists.
				return priceList != null && !priceList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RespondPriceListDataAreaTypeImpl
