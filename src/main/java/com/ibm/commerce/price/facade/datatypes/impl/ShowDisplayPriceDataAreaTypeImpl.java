/*
 * Holds the data area of a display-price show document: one show element plus a list of display
 * prices, both owned as EMF containment children of this object. The typed getters and setters and
 * the reflective eGet, eSet, eUnset and eIsSet methods all read and write the same two fields.
 * setShow releases the previous show element, adopts the new one, stores it via basicSetShow and
 * dispatches the collected notifications together. When EMF moves a contained child out, it calls
 * eInverseRemove so that only the local reference is cleared.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;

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
 * An implementation of the model object '<em><b>Show Display Price Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.ShowDisplayPriceDataAreaTypeImpl#getShow <em>Show</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.ShowDisplayPriceDataAreaTypeImpl#getDisplayPrice <em>Display Price</em>}</li>
 * </ul>
 * </p>
 */
public class ShowDisplayPriceDataAreaTypeImpl extends EDataObjectImpl implements ShowDisplayPriceDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getShow() <em>Show</em>}' containment reference.
	 * @see #getShow()
	 */
	protected ShowType show;

	/**
	 * The cached value of the '{@link #getDisplayPrice() <em>Display Price</em>}' containment reference list.
	 * @see #getDisplayPrice()
	 */
	protected EList displayPrice;

	/**
	 * Starts with no show element; the display-price list is created on the first getDisplayPrice
	 * call.
	 */
	protected ShowDisplayPriceDataAreaTypeImpl() {
		super();
	}

	/**
	 * Returns the model class used to resolve feature IDs in reflective calls.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Updates the field without changing container links. If listeners are attached, a SET
	 * notification is added to msgs rather than sent, and the chain is returned, possibly still
	 * null.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			// The first notification becomes the chain; any further ones are added to it.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// Identity check: passing the current show only fires a SET with the same old and new
		// value, with no detach or attach.
		if (newShow != show) {
			NotificationChain msgs = null;
			// Ends this object's containment of the old show element; EOPPOSITE_FEATURE_BASE minus
			// the feature ID marks a containment with no declared opposite.
			if (show != null)
				msgs = ((InternalEObject) show).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW, null, msgs);
			// Takes ownership of the new show element, removing it from any previous container.
			if (newShow != null)
				msgs = ((InternalEObject) newShow).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			// Nothing to send when the chain is still null.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	/**
	 * Created on demand. Elements must be DisplayPriceType, and each one added becomes contained
	 * by this object.
	 */
	public List getDisplayPrice() {
		if (displayPrice == null) {
			displayPrice = new EObjectContainmentEList(DisplayPriceType.class, this, PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE);
		}
		return displayPrice;
	}

	/**
	 * Invoked as a child leaves this container. It drops only the local reference or list entry
	 * and returns the chain so the caller can dispatch it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				return ((InternalEList)getDisplayPrice()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType arguments do not affect these features; unknown IDs fall to the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW:
				return getShow();
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				return getDisplayPrice();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				// Replaces the list contents with newValue, which must be a Collection. For
				// example, setting two display prices on a list of five leaves just those two.
				getDisplayPrice().clear();
				getDisplayPrice().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW:
				// Routed through setShow so the old show element is detached and listeners hear of
				// it.
				setShow((ShowType)null);
				return;
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				getDisplayPrice().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW:
				return show != null;
			case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE:
				// Both a missing list and an empty one count as unset, so eIsSet is false right
				// after eUnset clears the list.
				return displayPrice != null && !displayPrice.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ShowDisplayPriceDataAreaTypeImpl
