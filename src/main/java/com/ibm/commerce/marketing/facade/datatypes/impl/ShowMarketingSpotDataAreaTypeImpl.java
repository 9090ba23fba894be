/*
 * Keeps a Show verb and a list of marketing spots under containment, so this object is the
 * container of each. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet go
 * through the same fields, so notifications and container links match either way. setShow sets
 * both ends of the link before basicSetShow assigns the field, and eInverseRemove serves the other
 * direction.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import java.util.List;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType;

/**
 * Data object for ShowMarketingSpotDataAreaType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class ShowMarketingSpotDataAreaTypeImpl extends EDataObjectImpl implements ShowMarketingSpotDataAreaType {

	private static final long serialVersionUID = 1L;

	protected ShowType show;
	/**
	 * Stays null until getMarketingSpot first runs; eIsSet reads the field directly and so checks
	 * for null.
	 */
	protected EList marketingSpot;

	protected ShowMarketingSpotDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.SHOW_MARKETING_SPOT_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		if (newShow != show) {
			NotificationChain msgs = null;
			// The old Show gives up its container and the new one takes this as container, leaving
			// any other container it had, all into one chain that is dispatched once after the
			// field changes.
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newShow, newShow));
	}

	public List getMarketingSpot() {
		if (marketingSpot == null) {
			marketingSpot = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType.class, this, 1);
		}
		return marketingSpot;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetShow(null, msgs);
			case 1:
				// Reached when a spot held here goes to another container; basicRemove drops it
				// without calling back into the spot.
				return ((InternalEList)getMarketingSpot()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getShow();
			case 1:
				return getMarketingSpot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShow((ShowType)newValue);
				return;
			case 1:
				// Clear then addAll replaces the whole list, and each added spot becomes contained
				// here.
				getMarketingSpot().clear();
				getMarketingSpot().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setShow((ShowType)null);
				return;
			case 1:
				getMarketingSpot().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return show != null;
			case 1:
				// An empty list is reported as unset, the same as one never created.
				return marketingSpot != null && !marketingSpot.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
