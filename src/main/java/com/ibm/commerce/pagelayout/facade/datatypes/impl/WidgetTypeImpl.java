package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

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
 * An implementation of the model object '<em><b>Widget Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getWidgetIdentifier <em>Widget Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getWidgetDefinitionIdentifier <em>Widget Definition Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getSlot <em>Slot</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getWidgetProperty <em>Widget Property</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getExtendedData <em>Extended Data</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getChildWidget <em>Child Widget</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetTypeImpl#getWidgetSequence <em>Widget Sequence</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class WidgetTypeImpl extends EDataObjectImpl implements WidgetType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getWidgetIdentifier() <em>Widget Identifier</em>}' containment feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWidgetIdentifier()
	 * @generated
	 * @ordered
	 */
	protected WidgetIdentifierType widgetIdentifier;

	/**
	 * The cached value of the '{@link #getWidgetDefinitionIdentifier() <em>Widget Definition Identifier</em>}' containment feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWidgetDefinitionIdentifier()
	 * @generated
	 * @ordered
	 */
	protected WidgetDefinitionIdentifierType widgetDefinitionIdentifier;

	/**
	 * The cached value of the '{@link #getSlot() <em>Slot</em>}' containment feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSlot()
	 * @generated
	 * @ordered
	 */
	protected LayoutSlotType slot;

	/**
	 * The cached value of the '{@link #getWidgetProperty() <em>Widget Property</em>}' containment feature list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWidgetProperty()
	 * @generated
	 * @ordered
	 */
	protected EList widgetProperty;

	/**
	 * The cached value of the '{@link #getExtendedData() <em>Extended Data</em>}' containment feature list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtendedData()
	 * @generated
	 * @ordered
	 */
	protected EList extendedData;

	/**
	 * The cached value of the '{@link #getChildWidget() <em>Child Widget</em>}' containment feature list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildWidget()
	 * @generated
	 * @ordered
	 */
	protected EList childWidget;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getWidgetSequence() <em>Widget Sequence</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWidgetSequence()
	 * @generated
	 * @ordered
	 */
	protected static final double WIDGET_SEQUENCE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getWidgetSequence() <em>Widget Sequence</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWidgetSequence()
	 * @generated
	 * @ordered
	 */
	protected double widgetSequence = WIDGET_SEQUENCE_EDEFAULT;

	/**
	 * This is true if the Widget Sequence attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean widgetSequenceESet;

	protected WidgetTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.WIDGET_TYPE;
	}

	public WidgetIdentifierType getWidgetIdentifier() {
		return widgetIdentifier;
	}

	public NotificationChain basicSetWidgetIdentifier(WidgetIdentifierType newWidgetIdentifier, NotificationChain msgs) {
		WidgetIdentifierType oldWidgetIdentifier = widgetIdentifier;
		widgetIdentifier = newWidgetIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldWidgetIdentifier, newWidgetIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setWidgetIdentifier(WidgetIdentifierType newWidgetIdentifier) {
		if (newWidgetIdentifier != widgetIdentifier) {
			NotificationChain msgs = null;
			if (widgetIdentifier != null)
				msgs = ((InternalEObject)widgetIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newWidgetIdentifier != null)
				msgs = ((InternalEObject)newWidgetIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetWidgetIdentifier(newWidgetIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newWidgetIdentifier, newWidgetIdentifier));
	}

	public WidgetDefinitionIdentifierType getWidgetDefinitionIdentifier() {
		return widgetDefinitionIdentifier;
	}

	public NotificationChain basicSetWidgetDefinitionIdentifier(WidgetDefinitionIdentifierType newWidgetDefinitionIdentifier, NotificationChain msgs) {
		WidgetDefinitionIdentifierType oldWidgetDefinitionIdentifier = widgetDefinitionIdentifier;
		widgetDefinitionIdentifier = newWidgetDefinitionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldWidgetDefinitionIdentifier, newWidgetDefinitionIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setWidgetDefinitionIdentifier(WidgetDefinitionIdentifierType newWidgetDefinitionIdentifier) {
		if (newWidgetDefinitionIdentifier != widgetDefinitionIdentifier) {
			NotificationChain msgs = null;
			if (widgetDefinitionIdentifier != null)
				msgs = ((InternalEObject)widgetDefinitionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newWidgetDefinitionIdentifier != null)
				msgs = ((InternalEObject)newWidgetDefinitionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetWidgetDefinitionIdentifier(newWidgetDefinitionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newWidgetDefinitionIdentifier, newWidgetDefinitionIdentifier));
	}

	public LayoutSlotType getSlot() {
		return slot;
	}

	public NotificationChain basicSetSlot(LayoutSlotType newSlot, NotificationChain msgs) {
		LayoutSlotType oldSlot = slot;
		slot = newSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldSlot, newSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSlot(LayoutSlotType newSlot) {
		if (newSlot != slot) {
			NotificationChain msgs = null;
			if (slot != null)
				msgs = ((InternalEObject)slot).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newSlot != null)
				msgs = ((InternalEObject)newSlot).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetSlot(newSlot, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newSlot, newSlot));
	}

	public List getWidgetProperty() {
		if (widgetProperty == null) {
			widgetProperty = new EObjectContainmentEList(WidgetPropertyType.class, this, 3);
		}
		return widgetProperty;
	}

	public List getExtendedData() {
		if (extendedData == null) {
			extendedData = new EObjectContainmentEList(ExtendedDataType.class, this, 4);
		}
		return extendedData;
	}

	public List getChildWidget() {
		if (childWidget == null) {
			childWidget = new EObjectContainmentEList(WidgetType.class, this, 5);
		}
		return childWidget;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
	}

	public double getWidgetSequence() {
		return widgetSequence;
	}

	public void setWidgetSequence(double newWidgetSequence) {
		double oldWidgetSequence = widgetSequence;
		widgetSequence = newWidgetSequence;
		boolean oldWidgetSequenceESet = widgetSequenceESet;
		widgetSequenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldWidgetSequence, widgetSequence, !oldWidgetSequenceESet));
	}

	public void unsetWidgetSequence() {
		double oldWidgetSequence = widgetSequence;
		boolean oldWidgetSequenceESet = widgetSequenceESet;
		widgetSequence = WIDGET_SEQUENCE_EDEFAULT;
		widgetSequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldWidgetSequence, WIDGET_SEQUENCE_EDEFAULT, oldWidgetSequenceESet));
	}

	public boolean isSetWidgetSequence() {
		return widgetSequenceESet;
	}

	// Feature IDs: 0 widgetIdentifier, 1 widgetDefinitionIdentifier, 2 slot, 3 widgetProperty,
	// 4 extendedData, 5 childWidget, 6 userData, 7 widgetSequence
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetWidgetIdentifier(null, msgs);
			case 1:
				return basicSetWidgetDefinitionIdentifier(null, msgs);
			case 2:
				return basicSetSlot(null, msgs);
			case 3:
				return ((InternalEList)getWidgetProperty()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getExtendedData()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getChildWidget()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getWidgetIdentifier();
			case 1:
				return getWidgetDefinitionIdentifier();
			case 2:
				return getSlot();
			case 3:
				return getWidgetProperty();
			case 4:
				return getExtendedData();
			case 5:
				return getChildWidget();
			case 6:
				return getUserData();
			case 7:
				return new Double(getWidgetSequence());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setWidgetIdentifier((WidgetIdentifierType)newValue);
				return;
			case 1:
				setWidgetDefinitionIdentifier((WidgetDefinitionIdentifierType)newValue);
				return;
			case 2:
				setSlot((LayoutSlotType)newValue);
				return;
			case 3:
				getWidgetProperty().clear();
				getWidgetProperty().addAll((Collection)newValue);
				return;
			case 4:
				getExtendedData().clear();
				getExtendedData().addAll((Collection)newValue);
				return;
			case 5:
				getChildWidget().clear();
				getChildWidget().addAll((Collection)newValue);
				return;
			case 6:
				setUserData((UserDataType)newValue);
				return;
			case 7:
				setWidgetSequence(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setWidgetIdentifier((WidgetIdentifierType)null);
				return;
			case 1:
				setWidgetDefinitionIdentifier((WidgetDefinitionIdentifierType)null);
				return;
			case 2:
				setSlot((LayoutSlotType)null);
				return;
			case 3:
				getWidgetProperty().clear();
				return;
			case 4:
				getExtendedData().clear();
				return;
			case 5:
				getChildWidget().clear();
				return;
			case 6:
				setUserData((UserDataType)null);
				return;
			case 7:
				unsetWidgetSequence();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return widgetIdentifier != null;
			case 1:
				return widgetDefinitionIdentifier != null;
			case 2:
				return slot != null;
			case 3:
				return widgetProperty != null && !widgetProperty.isEmpty();
			case 4:
				return extendedData != null && !extendedData.isEmpty();
			case 5:
				return childWidget != null && !childWidget.isEmpty();
			case 6:
				return userData != null;
			case 7:
				return isSetWidgetSequence();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (widgetSequence: ");
		if (widgetSequenceESet) result.append(widgetSequence); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //WidgetTypeImpl
