package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementVariableType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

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
 * An implementation of the model object '<em><b>Element Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementTypeImpl#getElementName <em>Element Name</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementTypeImpl#getElementType <em>Element Type</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementTypeImpl#getElementSubType <em>Element Sub Type</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementTypeImpl#getParentElementName <em>Parent Element Name</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementTypeImpl#getElementSequence <em>Element Sequence</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementTypeImpl#getElementVariable <em>Element Variable</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionElementTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 */
public class PromotionElementTypeImpl extends EDataObjectImpl implements PromotionElementType {
	/**
	 * The default value of the '{@link #getElementName() <em>Element Name</em>}' attribute.
	 * @see #getElementName()
	 */
	protected static final String ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElementName() <em>Element Name</em>}' attribute.
	 * @see #getElementName()
	 */
	protected String elementName = ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getElementType() <em>Element Type</em>}' attribute.
	 * @see #getElementType()
	 */
	protected static final String ELEMENT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElementType() <em>Element Type</em>}' attribute.
	 * @see #getElementType()
	 */
	protected String elementType = ELEMENT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getElementSubType() <em>Element Sub Type</em>}' attribute.
	 * @see #getElementSubType()
	 */
	protected static final String ELEMENT_SUB_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElementSubType() <em>Element Sub Type</em>}' attribute.
	 * @see #getElementSubType()
	 */
	protected String elementSubType = ELEMENT_SUB_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentElementName() <em>Parent Element Name</em>}' attribute.
	 * @see #getParentElementName()
	 */
	protected static final String PARENT_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentElementName() <em>Parent Element Name</em>}' attribute.
	 * @see #getParentElementName()
	 */
	protected String parentElementName = PARENT_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
	 * @see #getElementSequence()
	 */
	protected static final double ELEMENT_SEQUENCE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
	 * @see #getElementSequence()
	 */
	protected double elementSequence = ELEMENT_SEQUENCE_EDEFAULT;

	/**
	 * This is true if the Element Sequence attribute has been set.
	 */
	protected boolean elementSequenceESet = false;

	/**
	 * The cached value of the '{@link #getElementVariable() <em>Element Variable</em>}' containment reference list.
	 * @see #getElementVariable()
	 */
	protected EList elementVariable = null;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData = null;

	protected PromotionElementTypeImpl() {
		super();
	}

	/**
	 * Feature IDs 0 to 6 in the notifications and switches below follow the feature order of this
	 * EClass. Renumbering one side without the other routes values to the wrong feature.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.PROMOTION_ELEMENT_TYPE;
	}

	public String getElementName() {
		return elementName;
	}

	/**
	 * The old value is captured before assignment so listeners get both. A notification goes out
	 * even when the new value equals the old one.
	 */
	public void setElementName(String newElementName) {
		String oldElementName = elementName;
		elementName = newElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldElementName, elementName));
	}

	public String getElementType() {
		return elementType;
	}

	public void setElementType(String newElementType) {
		String oldElementType = elementType;
		elementType = newElementType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldElementType, elementType));
	}

	public String getElementSubType() {
		return elementSubType;
	}

	public void setElementSubType(String newElementSubType) {
		String oldElementSubType = elementSubType;
		elementSubType = newElementSubType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldElementSubType, elementSubType));
	}

	public String getParentElementName() {
		return parentElementName;
	}

	public void setParentElementName(String newParentElementName) {
		String oldParentElementName = parentElementName;
		parentElementName = newParentElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldParentElementName, parentElementName));
	}

	public double getElementSequence() {
		return elementSequence;
	}

	/**
	 * Any assignment, including the default 0.0, marks the attribute as set. The last notification
	 * argument is true only on the first set, while the flag was still false.
	 */
	public void setElementSequence(double newElementSequence) {
		double oldElementSequence = elementSequence;
		elementSequence = newElementSequence;
		boolean oldElementSequenceESet = elementSequenceESet;
		elementSequenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldElementSequence, elementSequence, !oldElementSequenceESet));
	}

	/**
	 * Restores 0.0 and clears the flag, so an explicit 0.0 stays distinguishable from a value
	 * never assigned.
	 */
	public void unsetElementSequence() {
		double oldElementSequence = elementSequence;
		boolean oldElementSequenceESet = elementSequenceESet;
		elementSequence = ELEMENT_SEQUENCE_EDEFAULT;
		elementSequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldElementSequence, ELEMENT_SEQUENCE_EDEFAULT, oldElementSequenceESet));
	}

	public boolean isSetElementSequence() {
		return elementSequenceESet;
	}

	/**
	 * The list is created on first access. eIsSet reads the field directly, so checking it does
	 * not create the list. Elements added here become contained by this object under feature 5.
	 */
	public List getElementVariable() {
		if (elementVariable == null) {
			elementVariable = new EObjectContainmentEList(PromotionElementVariableType.class, this, 5);
		}
		return elementVariable;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Only swaps the field and queues a notification. The other end is not updated, so callers
	 * must run eInverseRemove and eInverseAdd themselves and dispatch the returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters: the old user data is detached, the new one attached, then the field is set.
	 * All queued notifications go out in one dispatch. Passing the current value sends only a SET
	 * with identical old and new values.
	 */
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

	/**
	 * Called when a contained object is detached from its own side. Removal goes straight to the
	 * list or field without calling back into that object.
	 */
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return ((InternalEList)getElementVariable()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getElementName();
			case 1:
				return getElementType();
			case 2:
				return getElementSubType();
			case 3:
				return getParentElementName();
			case 4:
				return new Double(getElementSequence());
			case 5:
				return getElementVariable();
			case 6:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values must already have the feature's type, otherwise a ClassCastException is thrown. A
	 * null for feature 4 throws NullPointerException on unboxing.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setElementName((String)newValue);
				return;
			case 1:
				setElementType((String)newValue);
				return;
			case 2:
				setElementSubType((String)newValue);
				return;
			case 3:
				setParentElementName((String)newValue);
				return;
			case 4:
				setElementSequence(((Double)newValue).doubleValue());
				return;
			case 5:
				// Replaces the whole list: existing elements are removed first. A null collection
				// therefore leaves the list empty and then throws.
				getElementVariable().clear();
				getElementVariable().addAll((Collection)newValue);
				return;
			case 6:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The string features have null defaults and no set flag, so unsetting them is a plain SET to
	 * null. Only elementSequence gets a true UNSET notification.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setElementName(ELEMENT_NAME_EDEFAULT);
				return;
			case 1:
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
			case 2:
				setElementSubType(ELEMENT_SUB_TYPE_EDEFAULT);
				return;
			case 3:
				setParentElementName(PARENT_ELEMENT_NAME_EDEFAULT);
				return;
			case 4:
				unsetElementSequence();
				return;
			case 5:
				getElementVariable().clear();
				return;
			case 6:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default, any non-null string counts as set, including an empty one.
				return ELEMENT_NAME_EDEFAULT == null ? elementName != null : !ELEMENT_NAME_EDEFAULT.equals(elementName);
			case 1:
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
			case 2:
				return ELEMENT_SUB_TYPE_EDEFAULT == null ? elementSubType != null : !ELEMENT_SUB_TYPE_EDEFAULT.equals(elementSubType);
			case 3:
				return PARENT_ELEMENT_NAME_EDEFAULT == null ? parentElementName != null : !PARENT_ELEMENT_NAME_EDEFAULT.equals(parentElementName);
			case 4:
				return isSetElementSequence();
			case 5:
				return elementVariable != null && !elementVariable.isEmpty();
			case 6:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies print only the base description. elementVariable and userData are not listed,
		// and elementSequence shows <unset> while its flag is false.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elementName: ");
		result.append(elementName);
		result.append(", elementType: ");
		result.append(elementType);
		result.append(", elementSubType: ");
		result.append(elementSubType);
		result.append(", parentElementName: ");
		result.append(parentElementName);
		result.append(", elementSequence: ");
		if (elementSequenceESet) result.append(elementSequence); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PromotionElementTypeImpl
