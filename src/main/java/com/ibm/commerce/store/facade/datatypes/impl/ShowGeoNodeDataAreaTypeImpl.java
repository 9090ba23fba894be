/*
 * Holds the data area of a show message for geographic nodes: a single ShowType element as feature
 * 0 and a list of GeoNodeType children as feature 1, both held by containment. setShow detaches
 * the previous element and attaches the new one before storing it and dispatching notifications.
 * The list is created on first access, and the reflective eGet, eSet, eUnset and eIsSet switches
 * route through these same members.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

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
 * An implementation of the model object '<em><b>Show Geo Node Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.ShowGeoNodeDataAreaTypeImpl#getShow <em>Show</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.ShowGeoNodeDataAreaTypeImpl#getGeoNode <em>Geo Node</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ShowGeoNodeDataAreaTypeImpl extends EDataObjectImpl implements ShowGeoNodeDataAreaType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * The cached value of the '{@link #getShow() <em>Show</em>}' containment reference.
	 */
	protected ShowType show;

	/**
	 * The cached value of the '{@link #getGeoNode() <em>Geo Node</em>}' containment reference list.
	 */
	protected EList geoNode;

	protected ShowGeoNodeDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.SHOW_GEO_NODE_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Assigns without any inverse bookkeeping and, when listeners are present, adds a SET
	 * notification for feature 0 to msgs or starts the chain with it; the caller dispatches.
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

	/**
	 * The same object again means no detach or attach, only a SET notification with equal old and
	 * new values. Otherwise -1 (-1 minus feature 0) tells the old and new children that this is a
	 * containment with no opposite.
	 */
	public void setShow(ShowType newShow) {
		if (newShow != show) {
			NotificationChain msgs = null;
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, -1, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newShow, newShow));
	}

	/**
	 * Never returns null; the field stays null until first requested, so eIsSet can report unset
	 * without allocating a list.
	 */
	public List getGeoNode() {
		if (geoNode == null) {
			geoNode = new EObjectContainmentEList(GeoNodeType.class, this, 1);
		}
		return geoNode;
	}

	/**
	 * Framework callback when a child leaves: either clear show without another inverse call, or
	 * remove just that geo node from the list.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetShow(null, msgs);
			case 1:
				return ((InternalEList)getGeoNode()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getShow();
			case 1:
				return getGeoNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the geo node list wholesale by clear then addAll, so newValue must be a Collection;
	 * a single Show goes through setShow and notifies like a direct call.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShow((ShowType)newValue);
				return;
			case 1:
				getGeoNode().clear();
				getGeoNode().addAll((Collection)newValue);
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
				getGeoNode().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly so no list is created; an existing but empty geo node list counts
	 * as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return show != null;
			case 1:
				return geoNode != null && !geoNode.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ShowGeoNodeDataAreaTypeImpl
