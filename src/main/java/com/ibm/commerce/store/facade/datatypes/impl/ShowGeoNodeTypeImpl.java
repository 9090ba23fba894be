/*
 * Represents a show geo node document that adds one containment feature, the data area, to the
 * fields inherited from BusinessObjectDocumentTypeImpl. The data area uses feature id 5. Each
 * reflective switch handles only that id and passes every other id to the superclass, which keeps
 * the inherited features reachable through eGet, eSet, eUnset and eIsSet.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Show Geo Node Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.ShowGeoNodeTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ShowGeoNodeTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowGeoNodeType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 */
	protected ShowGeoNodeDataAreaType dataArea;

	protected ShowGeoNodeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.SHOW_GEO_NODE_TYPE;
	}

	public ShowGeoNodeDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the data area and, when listeners are present, adds a SET notification for feature 5
	 * to msgs or starts the chain with it; dispatching is left to the caller.
	 */
	public NotificationChain basicSetDataArea(ShowGeoNodeDataAreaType newDataArea, NotificationChain msgs) {
		ShowGeoNodeDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The inverse id -6 is -1 minus feature 5, marking a containment without an opposite. The old
	 * data area is detached before the new one is attached, and all notifications are dispatched
	 * together afterwards. Reassigning the same object only sends a SET notification with old
	 * equal to new.
	 */
	public void setDataArea(ShowGeoNodeDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	/**
	 * Called when the contained data area is detached from this document; only the field is
	 * cleared, with no inverse call back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setDataArea((ShowGeoNodeDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through setDataArea with null, so the old child is detached and listeners are
	 * notified.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((ShowGeoNodeDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set exactly when a data area is present; other ids defer to the superclass's own rules.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ShowGeoNodeTypeImpl
