/*
 * Represents a display-price show document that, besides its superclass's features, contains a
 * single data area as an EMF containment child. setDataArea detaches the old data area, attaches
 * the new one, stores it with basicSetDataArea and then dispatches the accumulated notifications.
 * eInverseRemove is called by EMF to clear the field when the data area is moved to another
 * container. Reflective feature access handles the data area ID here and sends any other ID to the
 * superclass.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Show Display Price Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.ShowDisplayPriceTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 * </p>
 */
public class ShowDisplayPriceTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowDisplayPriceType {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected ShowDisplayPriceDataAreaType dataArea;

	/**
	 * No data area is held until one is set.
	 */
	protected ShowDisplayPriceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.SHOW_DISPLAY_PRICE_TYPE;
	}

	public ShowDisplayPriceDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Sets the field only, with container links left to the caller, and queues a SET notification
	 * on msgs when listeners are attached. This lets eInverseRemove use it without detaching the
	 * data area a second time.
	 */
	public NotificationChain basicSetDataArea(ShowDisplayPriceDataAreaType newDataArea, NotificationChain msgs) {
		ShowDisplayPriceDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowDisplayPriceDataAreaType newDataArea) {
		// Setting the object already held skips containment changes and only notifies, with old
		// and new values identical.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old value is detached before the new one is attached; for example, replacing a
			// with b leaves a with no container.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Notifications go out together after the field holds the new value.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Only nulls the field, because the data area is already being moved by EMF.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA:
				setDataArea((ShowDisplayPriceDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA:
				// Unsetting through setDataArea releases the old data area and notifies listeners.
				setDataArea((ShowDisplayPriceDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.SHOW_DISPLAY_PRICE_TYPE__DATA_AREA:
				// Set means the field is non-null.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ShowDisplayPriceTypeImpl
