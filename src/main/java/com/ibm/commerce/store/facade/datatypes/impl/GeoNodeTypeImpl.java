package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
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
 * An implementation of the model object '<em><b>Geo Node Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#getGeoNodeIdentifier <em>Geo Node Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#getParentGeoNodeIdentifier <em>Parent Geo Node Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#getDisplaySequence <em>Display Sequence</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#isTopGeoNode <em>Top Geo Node</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.GeoNodeTypeImpl#getType_ <em>Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GeoNodeTypeImpl extends EDataObjectImpl implements GeoNodeType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getGeoNodeIdentifier() <em>Geo Node Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeoNodeIdentifier()
	 * @generated
	 * @ordered
	 */
	protected GeoNodeIdentifierType geoNodeIdentifier;

	/**
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreIdentifier()
	 * @generated
	 * @ordered
	 */
	protected StoreIdentifierType storeIdentifier;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected EList description;

	/**
	 * The cached value of the '{@link #getParentGeoNodeIdentifier() <em>Parent Geo Node Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentGeoNodeIdentifier()
	 * @generated
	 * @ordered
	 */
	protected GeoNodeIdentifierType parentGeoNodeIdentifier;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplaySequence()
	 * @generated
	 * @ordered
	 */
	protected static final double DISPLAY_SEQUENCE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplaySequence()
	 * @generated
	 * @ordered
	 */
	protected double displaySequence = DISPLAY_SEQUENCE_EDEFAULT;

	/**
	 * This is true if the Display Sequence attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean displaySequenceESet;

	/**
	 * The default value of the '{@link #isTopGeoNode() <em>Top Geo Node</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTopGeoNode()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TOP_GEO_NODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTopGeoNode() <em>Top Geo Node</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTopGeoNode()
	 * @generated
	 * @ordered
	 */
	protected boolean topGeoNode = TOP_GEO_NODE_EDEFAULT;

	/**
	 * This is true if the Top Geo Node attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean topGeoNodeESet;

	/**
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType_()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType_()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

	protected GeoNodeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.GEO_NODE_TYPE;
	}

	public GeoNodeIdentifierType getGeoNodeIdentifier() {
		return geoNodeIdentifier;
	}

	public NotificationChain basicSetGeoNodeIdentifier(GeoNodeIdentifierType newGeoNodeIdentifier, NotificationChain msgs) {
		GeoNodeIdentifierType oldGeoNodeIdentifier = geoNodeIdentifier;
		geoNodeIdentifier = newGeoNodeIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGeoNodeIdentifier, newGeoNodeIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGeoNodeIdentifier(GeoNodeIdentifierType newGeoNodeIdentifier) {
		if (newGeoNodeIdentifier != geoNodeIdentifier) {
			NotificationChain msgs = null;
			if (geoNodeIdentifier != null)
				msgs = ((InternalEObject)geoNodeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newGeoNodeIdentifier != null)
				msgs = ((InternalEObject)newGeoNodeIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetGeoNodeIdentifier(newGeoNodeIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGeoNodeIdentifier, newGeoNodeIdentifier));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
	}

	public List getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList(GeoNodeDescriptionType.class, this, 2);
		}
		return description;
	}

	public GeoNodeIdentifierType getParentGeoNodeIdentifier() {
		return parentGeoNodeIdentifier;
	}

	public NotificationChain basicSetParentGeoNodeIdentifier(GeoNodeIdentifierType newParentGeoNodeIdentifier, NotificationChain msgs) {
		GeoNodeIdentifierType oldParentGeoNodeIdentifier = parentGeoNodeIdentifier;
		parentGeoNodeIdentifier = newParentGeoNodeIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldParentGeoNodeIdentifier, newParentGeoNodeIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParentGeoNodeIdentifier(GeoNodeIdentifierType newParentGeoNodeIdentifier) {
		if (newParentGeoNodeIdentifier != parentGeoNodeIdentifier) {
			NotificationChain msgs = null;
			if (parentGeoNodeIdentifier != null)
				msgs = ((InternalEObject)parentGeoNodeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newParentGeoNodeIdentifier != null)
				msgs = ((InternalEObject)newParentGeoNodeIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetParentGeoNodeIdentifier(newParentGeoNodeIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newParentGeoNodeIdentifier, newParentGeoNodeIdentifier));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
	}

	public double getDisplaySequence() {
		return displaySequence;
	}

	public void setDisplaySequence(double newDisplaySequence) {
		double oldDisplaySequence = displaySequence;
		displaySequence = newDisplaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDisplaySequence, displaySequence, !oldDisplaySequenceESet));
	}

	public void unsetDisplaySequence() {
		double oldDisplaySequence = displaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
		displaySequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldDisplaySequence, DISPLAY_SEQUENCE_EDEFAULT, oldDisplaySequenceESet));
	}

	public boolean isSetDisplaySequence() {
		return displaySequenceESet;
	}

	public boolean isTopGeoNode() {
		return topGeoNode;
	}

	public void setTopGeoNode(boolean newTopGeoNode) {
		boolean oldTopGeoNode = topGeoNode;
		topGeoNode = newTopGeoNode;
		boolean oldTopGeoNodeESet = topGeoNodeESet;
		topGeoNodeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTopGeoNode, topGeoNode, !oldTopGeoNodeESet));
	}

	public void unsetTopGeoNode() {
		boolean oldTopGeoNode = topGeoNode;
		boolean oldTopGeoNodeESet = topGeoNodeESet;
		topGeoNode = TOP_GEO_NODE_EDEFAULT;
		topGeoNodeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldTopGeoNode, TOP_GEO_NODE_EDEFAULT, oldTopGeoNodeESet));
	}

	public boolean isSetTopGeoNode() {
		return topGeoNodeESet;
	}

	public String getType_() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldType, type));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGeoNodeIdentifier(null, msgs);
			case 1:
				return basicSetStoreIdentifier(null, msgs);
			case 2:
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetParentGeoNodeIdentifier(null, msgs);
			case 4:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGeoNodeIdentifier();
			case 1:
				return getStoreIdentifier();
			case 2:
				return getDescription();
			case 3:
				return getParentGeoNodeIdentifier();
			case 4:
				return getUserData();
			case 5:
				return new Double(getDisplaySequence());
			case 6:
				return isTopGeoNode() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return getType_();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGeoNodeIdentifier((GeoNodeIdentifierType)newValue);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 2:
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case 3:
				setParentGeoNodeIdentifier((GeoNodeIdentifierType)newValue);
				return;
			case 4:
				setUserData((UserDataType)newValue);
				return;
			case 5:
				setDisplaySequence(((Double)newValue).doubleValue());
				return;
			case 6:
				setTopGeoNode(((Boolean)newValue).booleanValue());
				return;
			case 7:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGeoNodeIdentifier((GeoNodeIdentifierType)null);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case 2:
				getDescription().clear();
				return;
			case 3:
				setParentGeoNodeIdentifier((GeoNodeIdentifierType)null);
				return;
			case 4:
				setUserData((UserDataType)null);
				return;
			case 5:
				unsetDisplaySequence();
				return;
			case 6:
				unsetTopGeoNode();
				return;
			case 7:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return geoNodeIdentifier != null;
			case 1:
				return storeIdentifier != null;
			case 2:
				return description != null && !description.isEmpty();
			case 3:
				return parentGeoNodeIdentifier != null;
			case 4:
				return userData != null;
			case 5:
				return isSetDisplaySequence();
			case 6:
				return isSetTopGeoNode();
			case 7:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displaySequence: ");
		if (displaySequenceESet) result.append(displaySequence); else result.append("<unset>");
		result.append(", topGeoNode: ");
		if (topGeoNodeESet) result.append(topGeoNode); else result.append("<unset>");
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //GeoNodeTypeImpl
