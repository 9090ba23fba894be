/*
 * Holds the content of a get-display-price data area: one contained GetType and a contained list
 * of DisplayPriceType entries. setGet keeps the GetType's container link consistent with the
 * field, storing it via basicSetGet and firing the gathered notifications together. The display
 * price list is created lazily and owns its elements. Access by feature id through eGet, eSet,
 * eUnset and eIsSet covers these two features and falls back to EDataObjectImpl otherwise.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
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
 * The model object <b>GetDisplayPriceDataAreaType</b>: the EMF implementation of {@link GetDisplayPriceDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class GetDisplayPriceDataAreaTypeImpl extends EDataObjectImpl implements GetDisplayPriceDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained GetType; null when absent.
	 */
	protected GetType get;
	/**
	 * Null until getDisplayPrice first creates it.
	 */
	protected EList displayPrice;
	protected GetDisplayPriceDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.GET_DISPLAY_PRICE_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Stores the field without touching containment. If listeners are present it appends a SET
	 * notification to msgs, and the caller dispatches the chain.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		if (newGet != get) {
			NotificationChain msgs = null;
			// The old GetType is released and then the new one adopted, keeping each in a single
			// container. Both steps add to msgs instead of firing right away.
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	public List getDisplayPrice() {
		if (displayPrice == null) {
			// Accepts only DisplayPriceType elements and makes this object their container, so an
			// entry added from another container is moved here.
			displayPrice = new EObjectContainmentEList(DisplayPriceType.class, this, PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE);
		}
		return displayPrice;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				// A display price leaving from its own side is removed with basicRemove, which
				// does not call back into it.
				return ((InternalEList)getDisplayPrice()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET:
				return getGet();
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				return getDisplayPrice();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				// Replaces all entries. With two display prices held and three passed in, clear
				// removes the two and addAll leaves the three.
				getDisplayPrice().clear();
				getDisplayPrice().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET:
				// Routed through setGet, so the old GetType is also detached from this container
				// and listeners are notified.
				setGet((GetType)null);
				return;
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				getDisplayPrice().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET:
				return get != null;
			case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				// Set only when the list exists and is non-empty; one display price is enough.
				return displayPrice != null && !displayPrice.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetDisplayPriceDataAreaTypeImpl
