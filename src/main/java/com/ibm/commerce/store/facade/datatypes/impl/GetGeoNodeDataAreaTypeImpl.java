package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Get Geo Node Data Area Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GetGeoNodeDataAreaTypeImpl#getGet <em>Get</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GetGeoNodeDataAreaTypeImpl#getGeoNode <em>Geo Node</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GetGeoNodeDataAreaTypeImpl extends EDataObjectImpl implements GetGeoNodeDataAreaType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getGet() <em>Get</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGet()
	 * @generated
	 * @ordered
	 */
	protected GetType get;

	/**
	 * The cached value of the '{@link #getGeoNode() <em>Geo Node</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoNode()
	 * @generated
	 * @ordered
	 */
	protected EList geoNode;

	protected GetGeoNodeDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.GET_GEO_NODE_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
	}

	public List getGeoNode() {
		if (geoNode == null) {
			geoNode = new EObjectContainmentEList(GeoNodeType.class, this, 1);
		}
		return geoNode;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGet(null, msgs);
			case 1:
				return ((InternalEList)getGeoNode()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGet();
			case 1:
				return getGeoNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGet((GetType)newValue);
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
				setGet((GetType)null);
				return;
			case 1:
				getGeoNode().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return get != null;
			case 1:
				return geoNode != null && !geoNode.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //GetGeoNodeDataAreaTypeImpl
